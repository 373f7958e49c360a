/*
 * Builds a vertical, centred status panel in code, stacking an image, a tips line, an advice line
 * and an action button in that order. Callers fill each part through setters and route the button
 * click and touches on the whole panel to their own handlers.
 */
package com.raltavio.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DataTipsView extends LinearLayout {
  private final ImageView tipPic;
  private final TextView tips;
  private final TextView advice;
  private final Button option;

  public DataTipsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    setGravity(Gravity.CENTER);
    addView(this.tipPic = new ImageView(context));
    addView(this.tips = new TextView(context));
    addView(this.advice = new TextView(context));
    addView(this.option = new Button(context));
  }

  /**
   * The image is set even when visible is false, so showing the view later needs no second call.
   */
  public void setTipPic(int resId, boolean visible) {
    this.tipPic.setImageResource(resId);
    this.tipPic.setVisibility(visible ? VISIBLE : GONE);
  }

  public void setTips(String text) {
    this.tips.setText(text);
  }

  public void setTips(int resId) {
    this.tips.setText(resId);
  }

  /**
   * Works like setTipPic. The tips line and the button have no visibility setter and stay visible.
   */
  public void setTipAdivice(int resId, boolean visible) {
    this.advice.setText(resId);
    this.advice.setVisibility(visible ? VISIBLE : GONE);
  }

  public void setTipBtnTxt(int resId) {
    this.option.setText(resId);
  }

  public void setTipOption(View.OnClickListener listener) {
    this.option.setOnClickListener(listener);
  }

  public void setTouchListener(View.OnTouchListener listener) {
    setOnTouchListener(listener);
  }
}
