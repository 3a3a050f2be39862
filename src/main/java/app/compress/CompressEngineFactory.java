/*
 * Declares the load entry points that start a compression. A single bytes, Bitmap, stream, File,
 * path string, file descriptor or resource id source gives a single-item engine. Varargs or a list
 * give a batch engine, typed by the list and by its element. Java picks the overload from the
 * argument's static type.
 */
package app.compress;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileDescriptor;
import java.io.InputStream;
import java.util.List;

import oms.mmc.lib.core.BatchCompressEngine;
import oms.mmc.lib.core.SingleCompressEngine;

/**
 * 描述：压缩引擎
 */

public interface CompressEngineFactory {
    //单个的压缩引擎
    SingleCompressEngine<byte[]> load(byte[] buffer);

    SingleCompressEngine<Bitmap> load(Bitmap source);

    SingleCompressEngine<InputStream> load(InputStream is);

    SingleCompressEngine<File> load(File file);

    SingleCompressEngine<String> load(String path);

    SingleCompressEngine<FileDescriptor> load(FileDescriptor fd);

    SingleCompressEngine<Integer> load(int res);

    //批量压缩
    BatchCompressEngine<List<byte[]>, byte[]> load(byte[]... source);

    BatchCompressEngine<List<Bitmap>, Bitmap> load(Bitmap... source);

    BatchCompressEngine<List<InputStream>, InputStream> load(InputStream... is);

    BatchCompressEngine<List<File>, File> load(File... file);

    BatchCompressEngine<List<String>, String> load(String... path);

    BatchCompressEngine<List<FileDescriptor>, FileDescriptor> load(FileDescriptor... fd);

    /**
     * An int array or several int arguments select this batch overload. A single int resolves to
     * load(int), because fixed-arity overloads are tried before varargs ones.
     */
    BatchCompressEngine<List<Integer>, Integer> load(int... res);

    <T extends List<I>, I> BatchCompressEngine<T, I> load(T list);
}
