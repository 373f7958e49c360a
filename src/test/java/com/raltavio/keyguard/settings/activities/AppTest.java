package com.raltavio.keyguard.settings.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.*;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.*;
import android.widget.*;
import cc.kuapp.kview.side.oem.ziluoshi.R;
import com.raltavio.keyguard.cover.background.BackgroundConfig;
import com.raltavio.keyguard.services.KeyguardService;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import standin.StandInServer;

/** Each job of the app from its start, SettingMainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
  SettingMainActivity activity;
  HttpServer server;

  @Before
  public void start() {
    new File(BackgroundConfig.getBackground()).delete();
    activity = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
  }

  @After
  public void stop() {
    if (server != null) {
      server.stop(0);
    }
  }

  static List<TextView> texts(View view, List<TextView> found) {
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), found);
      }
    } else if (view instanceof TextView && view.isShown()) {
      found.add((TextView) view);
    }
    return found;
  }

  View row(String title) {
    for (TextView text : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
      if (text.getText().toString().equals(title)) {
        return (View) text.getParent();
      }
    }
    return null;
  }

  static void click(View view) {
    view.performClick();
    ShadowLooper.idleMainLooper();
  }

  void tap(String title) {
    click(row(title));
  }

  static void waitFor(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(condition.getAsBoolean());
  }

  SharedPreferences preferences() {
    return PreferenceManager.getDefaultSharedPreferences(activity);
  }

  boolean checked(String title) {
    return ((CheckBox) row(title).findViewById(R.id.cb_check)).isChecked();
  }

  Intent nextActivity() {
    return shadowOf(activity).getNextStartedActivity();
  }

  void serve(int version) throws Exception {
    server = StandInServer.start(18321, new File("stubs/pictures"), version);
  }

  @Test
  public void startShowsTheRows() {
    List<String> rows = new ArrayList<>();
    for (TextView text : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
      if (text.length() > 0) {
        rows.add(text.getText().toString());
      }
    }
    System.out.println("Rows: " + rows);
    for (int id : new int[] {R.string.setting_set_launch_kview, R.string.setting_set_candrawoverlays, R.string.setting_service_help,
        R.string.setting_set_sleep_time, R.string.setting_set_bg_pic, R.string.setting_set_clock_style,
        R.string.setting_set_change_style, R.string.setting_set_common_contactor, R.string.setting_set_other_setting}) {
      assertTrue(rows.contains(activity.getString(id)));
    }
  }
  @Test
  public void serviceSwitchStartsAndStopsTheService() {
    String title = activity.getString(R.string.setting_set_launch_kview);
    tap(title);
    assertEquals(KeyguardService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    assertTrue(checked(title));
    tap(title);
    assertEquals(KeyguardService.class.getName(), shadowOf(activity).getNextStoppedService().getComponent().getClassName());
    assertFalse(checked(title));
  }

  @Test
  public void helpRowSwitchesTheServiceOn() {
    tap(activity.getString(R.string.setting_service_help));
    click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    assertNotNull(shadowOf(activity).getNextStartedService());
    assertTrue(checked(activity.getString(R.string.setting_set_launch_kview)));
  }

  @Test
  public void helpRowIsLeftOutForTheFourOems() {
    ShadowSystemProperties.override("ro.kview.oem", "kuner_honor");
    activity = Robolectric.buildActivity(SettingMainActivity.class).setup().get();
    assertNull(row(activity.getString(R.string.setting_service_help)));
  }

  @Test
  public void overlayRowAsksForThePermission() {
    tap(activity.getString(R.string.setting_set_candrawoverlays));
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
    assertEquals("package:" + activity.getPackageName(), started.intent.getDataString());
    assertEquals(1, started.requestCode & 0xffff);
  }
}
