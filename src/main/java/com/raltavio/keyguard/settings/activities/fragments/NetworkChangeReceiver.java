/*
 * When it receives a broadcast while a network is connected and the fragment's tips view exists,
 * hides that view and calls handleBackground with null. Without a network, it does nothing.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import com.raltavio.common.utils.NetWorkUtil;

final class NetworkChangeReceiver extends BroadcastReceiver {
  final BackgroundPicFragment fragment;

  NetworkChangeReceiver(BackgroundPicFragment backgroundPicFragment) {
    this.fragment = backgroundPicFragment;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    if (NetWorkUtil.isHasNetwork(context) && this.fragment.tipsView != null) {
      this.fragment.tipsView.setVisibility(View.GONE);
      BackgroundPicFragment.handleBackground(this.fragment, null);
    }
  }
}
