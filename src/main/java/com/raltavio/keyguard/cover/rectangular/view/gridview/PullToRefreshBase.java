package com.raltavio.keyguard.cover.rectangular.view.gridview;

/** Types of the pull-to-refresh views. */
public interface PullToRefreshBase {
  /** Which pulls refresh. */
  enum Mode { BOTH }

  /** Gets a pull-down from the top and a pull-up from the bottom. */
  interface OnRefreshListener2 {
    void onPullDownToRefresh();

    void onPullUpToRefresh();
  }
}
