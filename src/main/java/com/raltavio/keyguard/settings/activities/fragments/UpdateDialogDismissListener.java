/*
 * Logs a fixed message each time the update dialog is dismissed, whatever closed it.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.content.DialogInterface;
import com.raltavio.common.utils.Logger;

final class UpdateDialogDismissListener implements DialogInterface.OnDismissListener {
  final AboutKviewFragment fragment;

  UpdateDialogDismissListener(AboutKviewFragment aboutKviewFragment) {
    this.fragment = aboutKviewFragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    Logger.i("update dialog dismissed");
  }
}
