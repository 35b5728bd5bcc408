package com.shuyu.gsyvideoplayer.listener;

/**
 * Stand-in for GSYVideoPlayer: playback progress. The stand-in player plays nothing, so it never
 * calls this.
 */
public interface GSYVideoProgressListener {
    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}
