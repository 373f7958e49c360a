/*
 * Builds the rows of a settings screen. initChildBtn inflates R.layout.setting_item and fills in
 * its title, icon and click listener. initCheckBoxLinear starts from such a row, shows its
 * cb_check box and sets the box's state, which setCheckViewChecked can change later on any row
 * holding cb_check. initRectContainer makes a vertical container with top padding to hold the
 * rows.
 */
package com.raltavio.keyguard.settings.widgets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import cc.kuapp.kview.side.oem.ziluoshi.R;

public class SettingItemFactory {
  private final LayoutInflater inflater;

  public SettingItemFactory(Context context, LayoutInflater inflater) {
    this.inflater = inflater;
  }

  public LinearLayout initRectContainer(Context context) {
    LinearLayout container = new LinearLayout(context);
    container.setOrientation(LinearLayout.VERTICAL);
    container.setPadding(0, context.getResources().getDimensionPixelSize(R.dimen.size_10), 0, 0);
    return container;
  }

  public LinearLayout initChildBtn(String title, int icon, View.OnClickListener listener) {
    // With a null parent, the layout's root layout_ attributes are not applied, so the row takes
    // its layout parameters from the container it is later added to.
    LinearLayout row = (LinearLayout) this.inflater.inflate(R.layout.setting_item, null);
    ((TextView) row.findViewById(R.id.tv_title)).setText(title);
    ((ImageView) row.findViewById(R.id.iv_icon)).setImageResource(icon);
    row.setOnClickListener(listener);
    return row;
  }

  public LinearLayout initCheckBoxLinear(String title, int icon, boolean checked, View.OnClickListener listener) {
    LinearLayout row = initChildBtn(title, icon, listener);
    // Only rows built here are made to show the check box; rows from initChildBtn alone are left
    // as the layout defines them.
    row.findViewById(R.id.cb_check).setVisibility(View.VISIBLE);
    setCheckViewChecked(row, checked);
    return row;
  }

  public void setCheckViewChecked(View row, boolean checked) {
    ((CheckBox) row.findViewById(R.id.cb_check)).setChecked(checked);
  }
}
