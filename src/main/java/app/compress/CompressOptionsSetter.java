/*
 * Declares chainable setters for compression options: spec, input memory budget, maximum output
 * size, drawing filters, bitmap config, task concurrency, extra options, output directory and
 * scaling. Each returns T so calls can be chained on the implementing builder.
 */
package app.compress;

import android.graphics.Bitmap;

import java.io.File;

import app.image.BitmapFilter;
import image.options.CompressOptions;
import image2.BitmapScaler;

/**
 * 描述：压缩构建的可配置参数信息
 */

public interface CompressOptionsSetter<T> {

    //压缩配置
    T compressSpec(CompressSpec compressSpec);

    //设置图片输入的缓存空间
    T safeMemory(int safeMemory);

    //可以设置最大文件的输出
    T maxFileSize(float maxSize);

    //用于压缩过程中的绘制
    T addDecoration(BitmapFilter bitmapApply);

    T bitmapConfig(Bitmap.Config config);

    //用于设置并发的数量限制
    T compressTaskNum(int num);

    //额外的处理可配置参数
    T options(CompressOptions options);

    //文件输出路径
    T diskDirectory(File diskDirectory);

    //修改比例计算。
    T calculation(BitmapScaler scaler);
}
