// Stand-in for SmartRefreshLayout, written for this project: see README.md, "Stand-ins".
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout: called when loading more starts (content scrolled to its end,
 * pull up at the end, or autoLoadMore).
 */
public interface OnLoadMoreListener {
    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}
