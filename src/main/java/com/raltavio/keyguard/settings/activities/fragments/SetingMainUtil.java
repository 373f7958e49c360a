/*
 * Shows single-choice dialogs that save the chosen index as an int in default shared preferences;
 * setSleepTime and setChangeStyle are presets of the general choose method.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.ListView;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import java.util.function.IntConsumer;

final class SetingMainUtil {
  static void setSleepTime(Activity activity, int sizeId, SleepTimeSettingListener listener) {
    choose(activity, sizeId, R.string.setting_set_sleep_time, R.array.sleep_times, "sleep_time", listener::onSleepTimeSetting);
  }

  static void setChangeStyle(Activity activity, int sizeId, ThemeSettingListener listener) {
    choose(activity, sizeId, R.string.setting_set_change_style, R.array.styles, "style", listener::onThemeSettingChange);
  }

  static void choose(Activity activity, int sizeId, int titleId, int arrayId, String key, IntConsumer listener) {
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
    AlertDialog dialog = new AlertDialog.Builder(activity).setTitle(titleId)
        .setSingleChoiceItems(arrayId, preferences.getInt(key, 0), (chooser, which) -> {
          preferences.edit().putInt(key, which).apply();
          chooser.dismiss();
          if (listener != null) {
            listener.accept(which);
          }
        }).show();
    // Padding is set after show because the AlertDialog builds its list view during show. Only the
    // left and right sides change; a 20 px dimension gives 20 px on each side.
    int size = activity.getResources().getDimensionPixelSize(sizeId);
    ListView list = dialog.getListView();
    list.setPadding(size, list.getPaddingTop(), size, list.getPaddingBottom());
  }
}
