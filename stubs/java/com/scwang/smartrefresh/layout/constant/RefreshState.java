package com.scwang.smartrefresh.layout.constant;

/**
 * Stand-in for SmartRefreshLayout: the states a refresh layout can be in. Only idle, refreshing
 * and loading more exist here.
 */
public enum RefreshState {
    None,
    Refreshing,
    Loading
}
