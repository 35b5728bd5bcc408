// Stand-in for SmartRefreshLayout, written for this project: see README.md, "Stand-ins".
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout: called when a refresh starts (pull down or autoRefresh).
 */
public interface OnRefreshListener {
    void onRefresh(@NonNull RefreshLayout refreshLayout);
}
