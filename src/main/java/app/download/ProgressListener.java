package app.download;

/**
 * Progress sink. Both readers here send done=true once, after reading stops.
 */
public abstract interface ProgressListener {

    /**
     * 进度回调
     * @param total 下载内容总大小
     * @param progress 已下载内容大小
     * @param done 是否下载完毕
     */
    public abstract void callBack(long total, long progress, boolean done);
    
}
