package com.shuyu.gsyvideoplayer;

/**
 * Stand-in for GSYVideoPlayer, written for this project: no video is decoded here, so the manager
 * has nothing to seek or release. It exists so the player screen runs.
 */
public class GSYVideoManager {

    private static GSYVideoManager sInstance;

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) {
            sInstance = new GSYVideoManager();
        }
        return sInstance;
    }

    /**
     * Nothing plays, so nothing moves.
     */
    public void seekTo(long position) {
    }

    /**
     * Nothing plays, so nothing is released.
     */
    public static void releaseAllVideos() {
    }
}
