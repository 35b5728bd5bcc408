package com.galdera.hpg.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 筛选弹窗：showAsDropDown时铺满锚点下方的区域。
 * A full-height (MATCH_PARENT) PopupWindow shown as a drop-down would cover the whole window on
 * Android 7.0 and later, anchor included; here its height is cut to the space below the anchor.
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (getHeight() != ViewGroup.LayoutParams.MATCH_PARENT) {
            super.showAsDropDown(anchor);
            return;
        }
        Rect visibleFrame = new Rect();
        anchor.getWindowVisibleDisplayFrame(visibleFrame);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int below = visibleFrame.bottom - (location[1] + anchor.getHeight());
        if (below > 0) {
            setHeight(below);
        }
        super.showAsDropDown(anchor);
    }
}
