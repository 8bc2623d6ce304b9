/* Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh, not served by any registry here): v1 names over the served SmartRefreshLayout 2.x. */
package com.scwang.smartrefresh.layout.api;

/** The v1 layout type; all members (setEnableLoadMoreWhenContentNotFull, finishRefresh, ...) come from 2.x. */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
