/*
 * Routes grid pull gestures to BackgroundPicFragment: a pull-down calls resetPage and then
 * request, and a pull-up increments page and runs a LoadPageTask with pageIndex.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import com.raltavio.keyguard.cover.rectangular.view.gridview.PullToRefreshBase;

final class GridRefreshListener implements PullToRefreshBase.OnRefreshListener2 {
  final BackgroundPicFragment fragment;

  GridRefreshListener(BackgroundPicFragment backgroundPicFragment) {
    this.fragment = backgroundPicFragment;
  }

  @Override
  public final void onPullDownToRefresh() {
    BackgroundPicFragment.resetPage(this.fragment);
    this.fragment.request();
  }

  @Override
  public final void onPullUpToRefresh() {
    this.fragment.page++;
    new LoadPageTask(this.fragment).execute(this.fragment.pageIndex);
  }
}
