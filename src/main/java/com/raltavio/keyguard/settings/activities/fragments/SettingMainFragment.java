/*
 * Builds the main settings screen as four groups of rows in a scrolling vertical layout, and keeps
 * the service-toggle row in step with the ServiceModel. onCreate creates the model and the helper
 * and registers the fragment for completion events. onCreateView creates the scroll view and
 * content layout, then onViewCreated adds the groups: service and permission rows, style rows, the
 * contact row and the other-settings row. onActivityResult logs a request-code-1 result once
 * overlay drawing is allowed and saves picked contacts.
 */
package com.raltavio.keyguard.settings.activities.fragments;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import cc.kuapp.kview.side.oem.ziluoshi.R;

import com.raltavio.common.base.SystemInfo;
import com.raltavio.common.utils.Logger;
import com.raltavio.keyguard.services.ServiceStateListener;
import com.raltavio.keyguard.settings.activities.model.ServiceHelper;
import com.raltavio.keyguard.settings.activities.model.ServiceModel;
import com.raltavio.keyguard.settings.widgets.SettingItemFactory;

public final class SettingMainFragment extends BaseFragment implements ServiceStateListener {
  private LayoutInflater inflater;
  private LinearLayout contentLayout;
  private LinearLayout serviceRow;
  /**
   * Package-visible so that ServiceToggleListener can update the check state of the service row.
   */
  SettingItemFactory itemFactory;
  private String simpleName = getClass().getSimpleName();
  /**
   * Created in onCreate; listener classes reach it through this field, and onDestroyView destroys
   * it.
   */
  ServiceModel serviceModel = null;
  private ServiceHelper serviceHelper = null;
  boolean paused = false;

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Settings.canDrawOverlays exists only from API 23, hence the version check.
    if (requestCode == 1 && Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(getActivity())) {
      Log.w("PermissionActivity", "申请权限成功");
    }
    // Only a successful contact pick that carries data is saved; cancelled or empty results are
    // ignored.
    if (requestCode == ContactorClickListener.REQUEST_CODE && resultCode == android.app.Activity.RESULT_OK && data != null) {
      ContactorClickListener.saveContact(getActivity(), data);
    }
  }

  /**
   * Called through the listener registered in onCreate; the row's check follows
   * serviceModel.isServiceStarted() rather than the passed flag.
   */
  @Override
  public final void onComplated(boolean service_started) {
    Log.i(this.simpleName, "onComplated() -- service_started:" + service_started);
    this.itemFactory.setCheckViewChecked(this.serviceRow, this.serviceModel.isServiceStarted());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Logger.i("SettingMainFragment flags:2621440");
    this.serviceModel = new ServiceModel(getMainActivity());
    this.serviceHelper = new ServiceHelper(getMainActivity());
    // Registers this fragment so that onComplated can sync the service row.
    this.serviceModel.setOnComplatedListener(this);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The inflater is kept for the SettingItemFactory built in onViewCreated.
    this.inflater = inflater;
    ScrollView scrollView = new ScrollView(getActivity());
    // The scroll view is the returned root, and the content is a single vertical LinearLayout
    // inside it, since a ScrollView holds just one direct child.
    FrameLayout.LayoutParams scrollLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
    this.contentLayout = new LinearLayout(getActivity());
    this.contentLayout.setLayoutParams(
        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
    this.contentLayout.setBackgroundColor(
        ContextCompat.getColor(getActivity(), R.color.setting_main_bg));
    this.contentLayout.setOrientation(LinearLayout.VERTICAL);
    scrollView.setLayoutParams(scrollLayoutParams);
    scrollView.addView(this.contentLayout);
    return scrollView;
  }

  @Override
  public final void onDestroyView() {
    super.onDestroyView();
    // The model created in onCreate is released together with the view.
    this.serviceModel.destory();
  }

  @Override
  public final void onPause() {
    // paused is set before super.onPause and cleared after super.onResume, so it stays true the
    // whole time the fragment is not resumed.
    this.paused = true;
    super.onPause();
  }

  @Override
  public final void onResume() {
    super.onResume();
    this.paused = false;
  }

  @Override
  public final void onStop() {
    super.onStop();
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    this.itemFactory = new SettingItemFactory(getActivity(), this.inflater);
    LinearLayout serviceRowContainer = this.itemFactory.initRectContainer(getActivity());
    // The started state is read before initKviewService, so the check row starts from the state as
    // it was before that call.
    boolean service_started = this.serviceModel.isServiceStarted();
    this.serviceModel.initKviewService();
    // ServiceToggleListener flips the service, and its result reaches this row through
    // onComplated.
    this.serviceRow = this.itemFactory.initCheckBoxLinear(getString(R.string.setting_set_launch_kview), R.drawable.setting_main_open_kview, service_started, new ServiceToggleListener(this));
    serviceRowContainer.addView(this.serviceRow);
    // The overlay permission row is added only from API 23, matching the check in
    // onActivityResult.
    if (Build.VERSION.SDK_INT >= 23) {
      serviceRowContainer.addView(this.itemFactory.initChildBtn(getString(R.string.setting_set_candrawoverlays), R.drawable.setting_main_candrawoverlays, new OverlayPermissionClickListener(this)));
    }
    // For the four OEM names listed, the help row is left out, and serviceHelper gets no row,
    // factory or model.
    if (!(SystemInfo.getOemName().equals("bifer") || SystemInfo.getOemName().equals("kuner_honor") || SystemInfo.getOemName().equals("kuner_samsung") || SystemInfo.getOemName().equals("kuner"))) {
      this.serviceHelper.setServiceCheckBtn(this.serviceRow);
      this.serviceHelper.setContainer(this.itemFactory);
      this.serviceHelper.setOpenKviewServiceModel(this.serviceModel);
      serviceRowContainer.addView(this.serviceHelper.getPointHelpView());
    }
    serviceRowContainer.addView(this.itemFactory.initChildBtn(getString(R.string.setting_set_sleep_time), R.drawable.setting_main_sleep_time, new SleepTimeClickListener(this)));
    this.contentLayout.addView(serviceRowContainer);

    // Each group is its own rect container from the factory, added to contentLayout in this order:
    // service, style, contact, other.
    LinearLayout styleContainer = this.itemFactory.initRectContainer(getActivity());
    styleContainer.addView(this.itemFactory.initChildBtn(getString(R.string.setting_set_bg_pic), R.drawable.setting_main_kview_bg,new BackgroundPicClickListener(this)));
    styleContainer.addView(this.itemFactory.initChildBtn(getString(R.string.setting_set_clock_style), R.drawable.setting_main_kview_clockstyle,new ClockStyleClickListener(this)));
    styleContainer.addView(this.itemFactory.initChildBtn(getString(R.string.setting_set_change_style), R.drawable.setting_main_change_style, new ChangeStyleClickListener(this)));
    this.contentLayout.addView(styleContainer);

    LinearLayout contactContainer = this.itemFactory.initRectContainer(getActivity());
    contactContainer.addView(this.itemFactory.initChildBtn(getString(R.string.setting_set_common_contactor), R.drawable.setting_main_icon_contactor, new ContactorClickListener(this)));
    this.contentLayout.addView(contactContainer);

    LinearLayout otherContainer = this.itemFactory.initRectContainer(getActivity());
    otherContainer.addView(this.itemFactory.initChildBtn(getString(R.string.setting_set_other_setting), R.drawable.setting_main_other_setting, new OtherSettingClickListener(this)));
    this.contentLayout.addView(otherContainer);
  }
}
