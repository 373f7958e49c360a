/*
 * Robolectric tests that drive SettingMainActivity through its visible rows. Before each test the
 * file at BackgroundConfig.getBackground() is deleted and a new activity is built. Rows are found
 * by matching shown labels against string resources, then clicked with the main looper idled so
 * posted work runs. Network tests start a local HTTP server on port 18321, serving stubs/pictures
 * and a chosen newest version, and waitFor polls for results from worker threads.
 */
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
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.util.*;
import java.util.function.BooleanSupplier;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  Activity activity;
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

  /**
   * This is a depth-first walk. Only non-ViewGroup views are collected, so the list follows child
   * order and leaves out hidden or empty labels.
   */
  List<TextView> texts(View view, List<TextView> found) {
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), found);
      }
    } else if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
      found.add((TextView) view);
    }
    return found;
  }

  View row(int title) {
    for (TextView text : texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
      if (text.getText().toString().equals(activity.getString(title))) {
        // The label's parent is taken as the clickable row. Null comes back when no shown label
        // matches, which tests use to assert that a row is absent.
        return (View) text.getParent();
      }
    }
    return null;
  }

  void click(View view) {
    view.performClick();
    // Runs what the click posted to the main thread before the test checks the result.
    ShadowLooper.idleMainLooper();
  }

  void tap(int title) {
    click(row(title));
  }

  void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 200 times at 20 ms, about four seconds, idling the looper each round so worker
    // results get delivered. The final assertTrue fails the test if the condition never held.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      ShadowLooper.idleMainLooper();
    }
    assertTrue(condition.getAsBoolean());
  }

  SharedPreferences preferences() {
    return PreferenceManager.getDefaultSharedPreferences(activity);
  }

  boolean checked() {
    return ((CheckBox) row(R.string.setting_set_launch_kview).findViewById(R.id.cb_check)).isChecked();
  }

  Intent nextActivity() {
    return shadowOf(activity).getNextStartedActivity();
  }

  /**
   * Stopping first frees port 18321, so serving a second version within one test can bind it
   * again.
   */
  void serve(int version) throws Exception {
    stop();
    server = StandInServer.start(18321, new File("stubs/pictures"), version);
  }

  AlertDialog chooser() {
    return (AlertDialog) ShadowAlertDialog.getLatestDialog();
  }

  Dialog dialog() {
    return ShadowDialog.getLatestDialog();
  }

  void network(int type) {
    ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
    // A negative type means no active network; any other type is reported as a connected network.
    // The background row is then tapped so the screen reacts.
    shadowOf(manager).setActiveNetworkInfo(type < 0 ? null
        : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    tap(R.string.setting_set_bg_pic);
  }

  View tipsButton() {
    return ((ViewGroup) activity.findViewById(R.id.data_tipview_bg)).getChildAt(3);
  }

  GridView grid() {
    return activity.findViewById(R.id.pull_grid_bg_fragment);
  }

  @Test
  public void startShowsTheRows() {
    String rows = texts(activity.getWindow().getDecorView(), new ArrayList<>()).stream().map(TextView::getText).toList().toString();
    System.out.println("Rows: " + rows);
    assertEquals("[Start lock screen, Draw over other apps, Keep the lock screen on, Sleep time, Background picture, Clock style,"
        + " Change style, Common contacts, Other settings, Lock screen]", rows);
  }

  @Test
  public void serviceSwitchStartsAndStopsTheService() {
    tap(R.string.setting_set_launch_kview);
    assertNotNull(shadowOf(activity).getNextStartedService());
    assertTrue(checked());
    tap(R.string.setting_set_launch_kview);
    assertNotNull(shadowOf(activity).getNextStoppedService());
    assertFalse(checked());
  }

  @Test
  public void helpRowSwitchesTheServiceOnAndIsLeftOutForTheFourOems() {
    tap(R.string.setting_service_help);
    click(chooser().getButton(DialogInterface.BUTTON_POSITIVE));
    assertNotNull(shadowOf(activity).getNextStartedService());
    assertTrue(checked());
    // start() builds a new activity under the overridden property, and that activity must leave
    // out the help row.
    ShadowSystemProperties.override("ro.kview.oem", "kuner_honor");
    start();
    assertNull(row(R.string.setting_service_help));
  }

  @Test
  public void overlayRowAsksForThePermission() {
    tap(R.string.setting_set_candrawoverlays);
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertTrue(started.intent.filterEquals(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName()))));
    assertEquals(1, started.requestCode);
  }

  @Test
  public void choosersSaveTheChoiceShowItWhenReopenedAndStyleRestartsTheService() {
    tap(R.string.setting_set_launch_kview);
    shadowOf(activity).clearStartedServices();
    tap(R.string.setting_set_change_style);
    // Cancelling the chooser must store nothing. Each pair then gives a row title and the item to
    // pick, and reopening must show it checked; for example, Sleep time picks item 2 and shows
    // position 2 checked.
    chooser().cancel();
    assertFalse(preferences().contains("style"));
    int[][] rows = {{R.string.setting_set_sleep_time, 2}, {R.string.setting_set_change_style, 1}, {R.string.setting_set_clock_style, 1}};
    for (int[] row : rows) {
      tap(row[0]);
      shadowOf(chooser()).clickOnItem(row[1]);
      tap(row[0]);
      assertEquals(row[1], chooser().getListView().getCheckedItemPosition());
    }
    // Started services were cleared earlier, so the stop and start found here come from picking a
    // new style.
    assertNotNull(shadowOf(activity).getNextStoppedService());
    assertNotNull(shadowOf(activity).getNextStartedService());
  }

  @Test
  public void pickedContactIsSaved() {
    tap(R.string.setting_set_common_contactor);
    Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, picker.getAction());
    shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://contacts/data/7")));
    assertEquals(Set.of("content://contacts/data/7"), preferences().getStringSet("common_contacts", null));
  }

  @Test
  public void wifiShowsAPageThenMoreAndSetsTheChosenPicture() throws Exception {
    serve(1);
    network(ConnectivityManager.TYPE_WIFI);
    // Wifi loads a first page of 8 items. The drag from y 500 up to y 100 asks for more, giving
    // 11; both counts depend on the files in stubs/pictures.
    waitFor(() -> grid().getCount() == 8);
    grid().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 500, 0));
    grid().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100, 0));
    waitFor(() -> grid().getCount() == 11);
    // Position 2 is the third entry of the server's name-sorted listing, so setting it from the
    // preview popup must save the address ending in bg03.png.
    grid().performItemClick(null, 2, 2);
    View preview = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
    waitFor(() -> ((ImageView) preview.findViewById(R.id.iv_bg_preview)).getDrawable() != null);
    click(preview.findViewById(R.id.btn_set_bg));
    assertEquals("http://127.0.0.1:18321/pic/bg03.png", preferences().getString("background", null));
  }

  @Test
  public void offlineTipsOpenTheNetworkSettingsAndMobileLoadsOnlyWhenAsked() throws Exception {
    // Offline, the tips button opens the wireless settings. On mobile data nothing loads until
    // that button is pressed, and then the first 8 items appear.
    network(-1);
    click(tipsButton());
    assertEquals(Settings.ACTION_WIRELESS_SETTINGS, nextActivity().getAction());
    serve(1);
    start();
    network(ConnectivityManager.TYPE_MOBILE);
    assertEquals(0, grid().getCount());
    click(tipsButton());
    waitFor(() -> grid().getCount() == 8);
  }

  @Test
  public void updateCheckShowsTheNewVersionOnly() throws Exception {
    serve(1);
    tap(R.string.setting_set_other_setting);
    View badge = row(R.string.setting_about_check_update).findViewById(R.id.tv_badge_mark);
    tap(R.string.setting_about_check_update);
    // With version 1 served, the check must only show the no-update toast: no dialog, and the
    // badge stays hidden.
    waitFor(() -> ShadowToast.showedToast(activity.getString(R.string.setting_about_no_update)));
    assertNull(dialog());
    assertFalse(badge.isShown());
    serve(2);
    // With version 2 served, the check runs twice so that both dialog buttons are shown to close
    // it. The right button also starts the activity whose data is the served apk address.
    for (int button : new int[] {R.id.btn_dialog_left, R.id.btn_dialog_right}) {
      tap(R.string.setting_about_check_update);
      waitFor(() -> dialog() != null && dialog().isShowing());
      click(dialog().findViewById(button));
      assertFalse(dialog().isShowing());
    }
    assertEquals("new", ((TextView) badge).getText().toString());
    assertEquals("http://127.0.0.1:18321/app.apk", nextActivity().getDataString());
  }

  @Test
  public void aboutRowsUninstallAndOpenTheHomePage() {
    tap(R.string.setting_set_other_setting);
    tap(R.string.setting_about_uninstall);
    assertTrue(nextActivity().filterEquals(new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + activity.getPackageName()))));
    tap(R.string.setting_about_kview);
    assertEquals("http://app.vendor.example", nextActivity().getDataString());
    assertNull(row(R.string.setting_about_wechat));
  }

  @Test
  public void wechatScreenCopiesTheAccountOrSaysWechatIsMissing() {
    // With cover_type set to 4, the row left out in the previous test appears.
    ShadowSystemProperties.override("ro.kview.cover_type", "4");
    tap(R.string.setting_set_other_setting);
    tap(R.string.setting_about_wechat);
    activity = Robolectric.buildActivity(OpenWechatActivity.class, nextActivity()).setup().get();
    click(activity.findViewById(R.id.tv_wechat_account));
    assertEquals("com.tencent.mm", nextActivity().getComponent().getPackageName());
    assertEquals(activity.getString(R.string.wechat_account),
        activity.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    assertTrue(ShadowToast.showedToast(activity.getString(R.string.setting_kview_copy_wechat_public_no)));
    // Once checkActivities(true) is set, starting an activity that nothing resolves throws. The
    // second click therefore takes the missing-app path and shows a dialog, which the left button
    // closes; iv_close then finishes the screen.
    shadowOf(activity.getApplication()).checkActivities(true);
    click(activity.findViewById(R.id.tv_wechat_account));
    click(dialog().findViewById(R.id.btn_dialog_left));
    assertFalse(dialog().isShowing());
    click(activity.findViewById(R.id.iv_close));
    assertTrue(activity.isFinishing());
  }
}
