/*
 * Calls the fragment's request on every touch event it receives, including each move, and consumes
 * the event by returning true.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.view.MotionEvent;
import android.view.View;

final class TipTouchListener implements View.OnTouchListener {
  final BackgroundPicFragment fragment;

  TipTouchListener(BackgroundPicFragment backgroundPicFragment) {
    this.fragment = backgroundPicFragment;
  }

  @Override
  public final boolean onTouch(View view, MotionEvent event) {
    this.fragment.request();
    return true;
  }
}
