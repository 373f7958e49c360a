package com.raltavio.keyguard.settings.activities.fragments;

import android.view.MotionEvent;
import android.view.View;

/**
 * A touch on the tips loads the pictures.
 */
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
