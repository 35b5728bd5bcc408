/*
 * Loads an animation resource through AnimationUtils and returns it unchanged, so a missing id
 * throws Resources.NotFoundException to the caller.
 */
package com.galdera.hpg.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * 读取anim目录下的动画；根节点为set时返回的是AnimationSet。
 */
public class OptAnimationLoader {

    public static Animation loadAnimation(Context context, int id) throws Resources.NotFoundException {
        return AnimationUtils.loadAnimation(context, id);
    }
}
