package oms.mmc.fortunetelling.baselibrary.util;

public interface PlayerCallback {
    /**
     * 完成
     *
     * @param success boolean
     * @param msg     String
     */
    void onCompletion(boolean success, final String msg);

    /**
     * isPlaying reports the current playback state each time it changes.
     */
    void onPlay(boolean isPlaying);


    void onProgressChange(Integer num);
}
