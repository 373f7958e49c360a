/*
 * Passes the untyped HttpCallback result to BackgroundPicFragment.handleBackground. The cast
 * throws ClassCastException for anything other than a BackgroudBean, while null passes through
 * unchanged.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import com.raltavio.common.utils.http.HttpCallback;
import com.raltavio.keyguard.settings.activities.entity.BackgroudBean;

final class BackgroundRequestCallback implements HttpCallback {
  final BackgroundPicFragment fragment;

  BackgroundRequestCallback(BackgroundPicFragment backgroundPicFragment) {
    this.fragment = backgroundPicFragment;
  }

  @Override
  public final void onResult(Object result) {
    BackgroundPicFragment.handleBackground(this.fragment, (BackgroudBean) result);
  }
}
