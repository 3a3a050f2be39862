/*
 * Generic base holding the one source value of type T that a compression works on.
 */
package app.compress;

public class SourceHolder<T> {
    //用于存储需要图片压缩的源文件
    public T source;
}
