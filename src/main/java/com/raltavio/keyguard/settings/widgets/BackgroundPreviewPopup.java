/*
 * Shows a background preview in a popup. createPopWindow wraps the supplied preview view, loads
 * the image from the map's url entry, and wires the set button to save that url under background
 * in default preferences, show a toast and close. createPopWindow must run before showPopWindow,
 * which centres the popup in the anchor's window shifted by x and y.
 */
package com.raltavio.keyguard.settings.widgets;

import android.content.Context;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import com.raltavio.keyguard.settings.widgets.adapter.BackgroundGridAdapter;
import java.util.HashMap;

public class BackgroundPreviewPopup {
  private final View anchor;
  private final View previewView;
  private final Context context;
  private final HashMap<String, String> bgInfoMap;
  private PopupWindow popupWindow;

  public BackgroundPreviewPopup(View anchor, View previewView, Context context, HashMap<String, String> bgInfoMap) {
    this.anchor = anchor;
    this.previewView = previewView;
    this.context = context;
    this.bgInfoMap = bgInfoMap;
  }

  public void createPopWindow(int width, int height) {
    // The final true argument makes the popup focusable.
    this.popupWindow = new PopupWindow(this.previewView, width, height, true);
    BackgroundGridAdapter.loadPicture(this.previewView.findViewById(R.id.iv_bg_preview), this.bgInfoMap.get("url"));
    this.previewView.findViewById(R.id.btn_set_bg).setOnClickListener(view -> {
      PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("background", this.bgInfoMap.get("url")).apply();
      Toast.makeText(this.context, R.string.bg_pic_set_done, Toast.LENGTH_SHORT).show();
      this.popupWindow.dismiss();
    });
  }

  public void showPopWindow(int x, int y) {
    this.popupWindow.showAtLocation(this.anchor, Gravity.CENTER, x, y);
  }
}
