/*
 * Builds the about screen as two rounded groups of setting rows inside a vertical root layout.
 * onCreateView keeps the inflater and creates the root; then onViewCreated creates the
 * PlugsManager with its update callback and calls initUI, which needs both of those set first. The
 * first group holds the update-check row and the uninstall row; the update-check row gets a "new"
 * badge when the remote version number is higher than the local one. The second group holds the
 * about row and, under a build check, the wechat row. Listener classes of the package reach back
 * into the fragment through its package-visible fields and static helpers.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cc.kuapp.kview.side.oem.ziluoshi.R;
import cc.kuapp.plugs.manager.PlugsManager;

import com.raltavio.common.base.SystemInfo;
import com.raltavio.common.utils.AppChecker;
import com.raltavio.common.utils.Logger;
import com.raltavio.common.utils.config.VersionManager;
import com.raltavio.common.view.BadgeView;
import com.raltavio.common.view.dialog.MessageDialog;
import com.raltavio.keyguard.settings.activities.model.UninstallHelper;
import com.raltavio.keyguard.settings.widgets.SettingItemFactory;
import com.raltavio.keyguard.settings.widgets.UpdateDialog;

public final class AboutKviewFragment extends BaseFragment {
  private LayoutInflater inflater;
  private LinearLayout rootLayout;
  private SettingItemFactory itemFactory;
  private UninstallHelper uninstallHelper = null;
  /**
   * Wraps the badge TextView of the update row; showBadgeMark only works after initUI has set it.
   */
  BadgeView badgeView;
  BadgeViewListener listener;
  private boolean destroyed = false;
  /**
   * Messages left on this handler are dropped in onDestroy, so none of them run against a
   * destroyed fragment.
   */
  private Handler handler = new AboutHandler(this);
  private MessageDialog dialog = null;
  private String simpleName = getClass().getSimpleName();
  /**
   * True between onPause and onResume: it is set before super.onPause and cleared after
   * super.onResume.
   */
  boolean paused = false;
  UpdateDialog updateDialog;
  PlugsManager plugsManager;

  // Opens the vendor home page in a browser; used by the listener classes of this package
  static void openHomePage(AboutKviewFragment fragment) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse("http://app.vendor.example"));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    fragment.startActivity(intent);
  }

  public final void initUI() {
    this.itemFactory = new SettingItemFactory(getActivity(), this.inflater);
    LinearLayout rectContainer = this.itemFactory.initRectContainer(getActivity());
    // The update dialog is created once here, with its update, cancel and dismiss handlers wired
    // to this fragment.
    this.updateDialog = new UpdateDialog(getMainActivity());
    this.updateDialog.setUpdateButton(new UpdateButtonClickListener(this));
    this.updateDialog.setcancleButton(new CancelButtonClickListener(this));
    this.updateDialog.setOnDismissListener(new UpdateDialogDismissListener(this));
    LinearLayout versionRow = this.itemFactory.initChildBtn(
        getString(R.string.setting_about_check_update),
        R.drawable.setting_about_check_update, new CheckUpdateClickListener(this));
    TextView badgeMark = versionRow.findViewById(R.id.tv_badge_mark);
    this.badgeView = new BadgeView(getActivity(), badgeMark);
    // Example: a new version of 12 against a local 11 shows the badge, while equal numbers leave
    // it hidden.
    if (VersionManager.getNewVersion() > VersionManager.getLocalVersion()) {
      showBadgeMark(badgeMark, "new", true);
    }
    rectContainer.addView(versionRow);
    // A helper kept from an earlier initUI call is reused rather than built again.
    if (this.uninstallHelper == null) {
      this.uninstallHelper = new UninstallHelper(getMainActivity(), this.itemFactory);
    }
    rectContainer.addView(this.uninstallHelper.getUninstallView());
    this.rootLayout.addView(rectContainer);

    LinearLayout rectContainer2 = this.itemFactory.initRectContainer(getActivity());
    LinearLayout aboutRow = this.itemFactory.initChildBtn(getString(R.string.setting_about_kview), R.drawable.setting_about_kview, new AboutKviewClickListener(this));
    LinearLayout wechatRow = this.itemFactory.initChildBtn(getString(R.string.setting_about_wechat), R.drawable.setting_about_wechat, new WechatItemClickListener(this));
    rectContainer2.addView(aboutRow);
    // The wechat row is built either way, but it is only added when the app check passes or the
    // cover type equals 4.
    if (AppChecker.isRaltaVio(getActivity()) || SystemInfo.getCoverType()  == 4) {
      rectContainer2.addView(wechatRow);
    }
    this.rootLayout.addView(rectContainer2);
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The host activity must implement BadgeViewListener; any other host makes attach fail with
    // IllegalStateException.
    if (activity instanceof BadgeViewListener) {
      this.listener = (BadgeViewListener)activity;
      return;
    }
    throw new IllegalStateException("AboutKviewFragement所在的Activity必须实现OnBadgeViewListener接口");
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.inflater = inflater;
    this.rootLayout = new LinearLayout(getActivity());
    LinearLayout.LayoutParams rootLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
        LinearLayout.LayoutParams.FILL_PARENT);
    rootLayoutParams.setMargins(0, 0, 0, 0);
    this.rootLayout.setLayoutParams(rootLayoutParams);
    this.rootLayout.setBackgroundColor(getResources()
        .getColor(R.color.setting_main_bg));
    this.rootLayout.setOrientation(LinearLayout.VERTICAL);
    return this.rootLayout;
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    this.destroyed = true;
    // Removing with a null token clears every pending message and callback on this handler.
    this.handler.removeCallbacksAndMessages(null);
  }

  @Override
  public final void onDetach() {
    super.onDetach();
    // Dropped so that the fragment keeps no reference to the activity after detach.
    this.listener = null;
  }

  @Override
  public final void onPause() {
    this.paused = true;
    super.onPause();
    Logger.i("关于应用界面 ......onPause");
    // The uninstall helper exists only after initUI, so lifecycle calls made before that skip it.
    if (this.uninstallHelper != null) {
      this.uninstallHelper.onPause();
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    this.paused = false;
    Logger.i("关于应用界面 ......onResume");
    if (this.uninstallHelper != null) {
      this.uninstallHelper.onResume();
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // PlugsManager is created with its callback before initUI builds the rows.
    this.plugsManager = new PlugsManager(getActivity());
    this.plugsManager.SetCallBack(new UpdateCheckCallback(this));
    initUI();
  }

  /**
   * Sets the badge text size to 10sp on each call. With show true it makes the badge visible and
   * sets the text; otherwise it only hides the badge.
   */
  public final void showBadgeMark(View view, String text, boolean show) {
    this.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
    // When show is false, the old text stays and only the visibility changes.
    if (show) {
      this.badgeView.show();
      this.badgeView.setText(text);
      return;
    }
    this.badgeView.hide();
  }
}
