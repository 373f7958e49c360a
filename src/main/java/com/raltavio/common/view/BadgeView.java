/*
 * Wraps an existing view and sets its text, text size and visibility. The view must be a TextView
 * or the constructor throws ClassCastException, and the context argument is not read.
 */
package com.raltavio.common.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class BadgeView {
  private final TextView target;

  public BadgeView(Context context, View target) {
    this.target = (TextView) target;
  }

  public void setTextSize(int unit, float size) {
    this.target.setTextSize(unit, size);
  }

  public void setText(String text) {
    this.target.setText(text);
  }

  public void show() {
    this.target.setVisibility(View.VISIBLE);
  }

  public void hide() {
    this.target.setVisibility(View.GONE);
  }
}
