/*
 * A Handler bound to the main looper that keeps a reference to its AboutKviewFragment. It does not
 * override message handling.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.os.Handler;
import android.os.Looper;

final class AboutHandler extends Handler {
  final AboutKviewFragment fragment;

  AboutHandler(AboutKviewFragment aboutKviewFragment) {
    super(Looper.getMainLooper());
    this.fragment = aboutKviewFragment;
  }
}
