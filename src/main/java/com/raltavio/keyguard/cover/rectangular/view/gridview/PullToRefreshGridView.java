/*
 * A GridView that detects pulls itself: it records the Y position on touch-down and, on release,
 * fires a pull-down or pull-up refresh when the finger moved far enough while the grid was already
 * at its top or bottom edge. Detection runs only when a listener is set and the mode is BOTH.
 */
package com.raltavio.keyguard.cover.rectangular.view.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class PullToRefreshGridView extends GridView {
  private PullToRefreshBase.Mode mode;
  private PullToRefreshBase.OnRefreshListener2 listener;
  private float downY;

  public PullToRefreshGridView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setMode(PullToRefreshBase.Mode mode) {
    this.mode = mode;
  }

  public void setOnRefreshListener(PullToRefreshBase.OnRefreshListener2 listener) {
    this.listener = listener;
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      this.downY = event.getY();
    } else if (event.getAction() == MotionEvent.ACTION_UP && this.listener != null && this.mode == PullToRefreshBase.Mode.BOTH) {
      float pulled = event.getY() - this.downY;
      // The threshold is a quarter of densityDpi in pixels; at 480 dpi, a pull must exceed 120 px.
      int distance = getResources().getDisplayMetrics().densityDpi / 4;
      if (pulled > distance && !canScrollVertically(-1)) {
        this.listener.onPullDownToRefresh();
      } else if (pulled < -distance && !canScrollVertically(1)) {
        this.listener.onPullUpToRefresh();
      }
    }
    // Every event still reaches GridView, so normal scrolling and clicks keep working.
    return super.onTouchEvent(event);
  }
}
