/*
 * Holds rows of any class, each drawn by the delegate registered for its class.
 */
package adapter;

import java.util.List;

/**
 * A DelegateAdapter over rows of different classes.
 */
public class MultiTypeAdapter extends DelegateAdapter<Object> {

    public MultiTypeAdapter(List<Object> items) {
        super(items);
    }
}
