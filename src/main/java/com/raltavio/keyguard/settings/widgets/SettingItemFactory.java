package com.raltavio.keyguard.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.kuapp.kview.side.oem.ziluoshi.R;

/** Builds the card groups and rows of the settings lists. */
public class SettingItemFactory {
  private final Context context;
  private final LayoutInflater inflater;

  public SettingItemFactory(Context context, LayoutInflater inflater) {
    this.context = context;
    this.inflater = inflater;
  }

  public LinearLayout initRectContainer(Context context) {
    LinearLayout container = new LinearLayout(context);
    container.setOrientation(LinearLayout.VERTICAL);
    container.setBackgroundResource(R.color.setting_item_bg);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    int margin = context.getResources().getDimensionPixelSize(R.dimen.size_10);
    params.setMargins(0, margin, 0, 0);
    container.setLayoutParams(params);
    return container;
  }

  /** A row with an icon and a title that calls the listener when tapped. */
  public LinearLayout initChildBtn(String title, int icon, View.OnClickListener listener) {
    LinearLayout row = (LinearLayout) this.inflater.inflate(R.layout.setting_item, null);
    ((TextView) row.findViewById(R.id.tv_title)).setText(title);
    ((ImageView) row.findViewById(R.id.iv_icon)).setImageResource(icon);
    row.setOnClickListener(listener);
    return row;
  }

  /** A row like initChildBtn's with a check mark. */
  public LinearLayout initCheckBoxLinear(String title, int icon, boolean checked, View.OnClickListener listener) {
    LinearLayout row = initChildBtn(title, icon, listener);
    row.findViewById(R.id.cb_check).setVisibility(View.VISIBLE);
    setCheckViewChecked(row, checked);
    return row;
  }

  public void setCheckViewChecked(View row, boolean checked) {
    ((CheckBox) row.findViewById(R.id.cb_check)).setChecked(checked);
  }
}
