/*
 * Declares the refresh mode and the two-direction refresh callback used by PullToRefreshGridView.
 */
package com.raltavio.keyguard.cover.rectangular.view.gridview;

public interface PullToRefreshBase {
  enum Mode { BOTH }

  interface OnRefreshListener2 {
    void onPullDownToRefresh();

    void onPullUpToRefresh();
  }
}
