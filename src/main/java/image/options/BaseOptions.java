/*
 * Makes Object's shallow, field-by-field clone public for every options subclass.
 */
package image.options;

/**
 * Base options.
 */
public abstract class BaseOptions implements Cloneable {

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
