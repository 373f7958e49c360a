/*
 * On click, logs the network state, hides the fragment's tips view and calls request. The logged
 * state is the one captured when the listener was built, not the current one.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.View;
import com.raltavio.common.utils.Logger;
import com.raltavio.common.utils.NetWorkUtil;

final class LoadPicClickListener implements View.OnClickListener {
  final BackgroundPicFragment fragment;
  final NetWorkUtil.NetState netState;

  LoadPicClickListener(BackgroundPicFragment backgroundPicFragment, NetWorkUtil.NetState netState) {
    this.fragment = backgroundPicFragment;
    this.netState = netState;
  }

  @Override
  public final void onClick(View view) {
    Logger.i("load pictures on " + this.netState);
    this.fragment.tipsView.setVisibility(View.GONE);
    this.fragment.request();
  }
}
