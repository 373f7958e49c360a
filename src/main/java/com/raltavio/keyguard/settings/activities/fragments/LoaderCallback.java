/*
 * Receives BackgroundLoader results. It always calls enableRequest and updateLoading with false,
 * and passes the bean on to handleBackground only when one arrived.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import com.raltavio.keyguard.cover.background.BackgroundLoaderListener;
import com.raltavio.keyguard.settings.activities.entity.BackgroudBean;

final class LoaderCallback implements BackgroundLoaderListener {
  final BackgroundPicFragment fragment;

  LoaderCallback(BackgroundPicFragment backgroundPicFragment) {
    this.fragment = backgroundPicFragment;
  }

  @Override
  public final void onLoaded(BackgroudBean bean) {
    BackgroundPicFragment.enableRequest(this.fragment);
    BackgroundPicFragment.updateLoading(this.fragment, false);
    // A null bean means the download or parse failed, so there is nothing to handle.
    if (bean != null) {
      BackgroundPicFragment.handleBackground(this.fragment, bean);
    }
  }
}
