/*
 * On click, starts OpenWechatActivity with an explicit intent. The fragment must be attached
 * because getActivity supplies the context.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.content.Intent;
import android.view.View;
import com.raltavio.keyguard.settings.activities.OpenWechatActivity;

final class WechatItemClickListener implements View.OnClickListener {
  final AboutKviewFragment fragment;

  WechatItemClickListener(AboutKviewFragment aboutKviewFragment) {
    this.fragment = aboutKviewFragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.startActivity(new Intent(this.fragment.getActivity(), OpenWechatActivity.class));
  }
}
