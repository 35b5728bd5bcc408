package com.shuyu.gsyvideoplayer.utils;

/**
 * Stand-in for GSYVideoPlayer: the app only declares a field of this type; the stand-in player has
 * no full screen to rotate into, so it holds nothing.
 */
public class OrientationUtils {
}
