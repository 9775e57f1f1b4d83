/*
 * Supplies Android implementations of platform services: device and app info, memory and storage
 * figures, permissions, toasts and dialogs, location, and a flag for display refresh-rate changes.
 * Methods that need the activity fetch it from Gdx.app on each call. Many of them skip work when
 * it is null or finishing and post UI work with runOnUiThread, and several check isFinishing again
 * inside the runnable because the activity can finish before it runs. State is shared between
 * calls: showToast creates the progressDialog that hideLoading dismisses, the display listener
 * feeds isEnabled, and the Android ID and loading overlay are cached after first use. Market and
 * launch requests are handed to Plugins.navigationPlugin.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.display.DisplayManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.view.Display;
import android.widget.Toast;

import app.config.ScreenConfig;
import app.dialog.Overlay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.CloudService;
import com.obmebex.gdx.plugin.base.AbstractPlatformPlugin;
import com.obmebex.lib.gdx.android.BaseGdxAndroidActivity;
import com.obmebex.lib.gdx.android.GdxAndroidActivity;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.lib.gdx.android.LocalizedMessages;

import device.DeviceToken;
import geo.GeoPoint;
import storage.StorageUtil;

import java.util.ArrayList;
import java.util.List;

/** Android相关 */
public class AndroidSystemPlugin extends AbstractPlatformPlugin {

    /** 提示文字长度限制，长度不小于该值时显示较长时间 */
    private static final int SHORT_TOAST_LIMIT = 10;

    /**
     * Cached by getAndroidId; it stays null when Settings returns null, so the next call queries
     * Settings again.
     */
    private String androidId;

    /** 等待对话框 */
    private ProgressDialog progressDialog;

    /**
     * Last refresh rate seen; it starts from the libGDX display mode and is updated by the display
     * listener.
     */
    private float refreshRate;
    /**
     * Counts refresh-rate changes; the second change sets refreshRateChanged and removes the
     * listener.
     */
    private int displayChangeCount;
    /**
     * Read by isEnabled; once set it stays true for the life of this instance.
     */
    private boolean refreshRateChanged;
    /**
     * Stays null when the display offers only one refresh rate, which makes stopWatchingDisplay do
     * nothing.
     */
    private DisplayManager.DisplayListener displayListener;

    /** 游戏加载对话框，由预加载插件创建 */
    private Overlay loadingView;

    public AndroidSystemPlugin() {
        Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        float[] refreshRates = activity.getWindowManager().getDefaultDisplay().getSupportedRefreshRates();
        // No listener is registered when the display supports at most one refresh rate.
        if (refreshRates != null && refreshRates.length > 1) {
            refreshRate = Gdx.graphics.getDisplayMode().refreshRate;
            final DisplayManager displayManager = (DisplayManager) activity.getSystemService(Activity.DISPLAY_SERVICE);
            displayListener = new DisplayManager.DisplayListener() {
                @Override
                public void onDisplayAdded(int displayId) {

                }

                @Override
                public void onDisplayChanged(int displayId) {
                    Display display = displayManager.getDisplay(displayId);
                    if (display != null) {
                        float refreshRateNow = display.getMode().getRefreshRate();
                        // The float comparison is exact, so any differing rate counts. Example:
                        // starting at 60, a switch to 90 gives count 1 with no flag; a switch back
                        // to 60 gives count 2, sets refreshRateChanged and unregisters the
                        // listener.
                        if (refreshRate != refreshRateNow) {
                            refreshRate = refreshRateNow;
                            displayChangeCount++;
                            if (displayChangeCount > 1) {
                                refreshRateChanged = true;
                                displayManager.unregisterDisplayListener(displayListener);
                            }
                        }
                    }
                }

                @Override
                public void onDisplayRemoved(int displayId) {

                }
            };
            // A null handler makes DisplayManager deliver callbacks on the calling thread's
            // looper.
            displayManager.registerDisplayListener(displayListener, null);
        }
    }

    /**
     * @param codes 请求权限编码
     */
    private String[] permissionsFor(int... codes) {
        // Maps request codes to manifest permissions: 1003 to READ_PHONE_STATE, 1001 to
        // RECORD_AUDIO, and 1002 to both external-storage permissions. Unknown codes are ignored
        // and repeats are kept. Example: (1002, 1001) yields READ_EXTERNAL_STORAGE,
        // WRITE_EXTERNAL_STORAGE, RECORD_AUDIO; no codes yield an empty array.
        List<String> permission = new ArrayList<>();
        for (int code : codes) {
            if (code == 1003) {
                permission.add(Manifest.permission.READ_PHONE_STATE);
            } else if (code == 1001) {
                permission.add(Manifest.permission.RECORD_AUDIO);
            } else if (code == 1002) {
                permission.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                permission.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        }
        return permission.toArray(new String[0]);
    }

    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        if (this.androidId != null) {
            return this.androidId;
        }
        return (androidId = Settings.Secure.getString(
                ((GdxAndroidApplication) Gdx.app).getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    public void stopWatchingDisplay() {
        // The listener may already have unregistered itself after the second refresh-rate change.
        if (displayListener != null) {
            final Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
            if (activity != null) {
                ((DisplayManager) activity.getSystemService(Activity.DISPLAY_SERVICE)).unregisterDisplayListener(displayListener);
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public GeoPoint getLocation() {
        try {
            LocationManager locationManager = (LocationManager) ((GdxAndroidApplication) Gdx.app).getActivity().getSystemService(
                    Context.LOCATION_SERVICE);
            // getLastKnownLocation returns null when no GPS fix is cached. The Throwable catch
            // turns the resulting NullPointerException, or a SecurityException when the permission
            // is missing, into a null result.
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            double longitude = location.getLongitude();
            double latitude = location.getLatitude();
            return new GeoPoint(latitude, longitude);
        } catch (Throwable e) {
        }
        return null;
    }

    @Override
    public void hideLoading() {
        final Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the UI thread because the activity can start finishing
                    // after the post.
                    if (activity.isFinishing()) {
                        return;
                    }
                    // The reference is cleared only when the dialog was showing; a dialog the user
                    // already cancelled stays referenced until showToast replaces it.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            });
        }
    }

    @Override
    public void showMessage(final String message) {
        // Null or empty messages are dropped.
        if (message == null || message.length() == 0) {
            return;
        }
        final Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Example: a 5-character message uses LENGTH_SHORT, and one of 10 or more
                    // characters uses LENGTH_LONG.
                    if (message.length() < SHORT_TOAST_LIMIT) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }

    @Override
    public String getSystemVersion() {
        return android.os.Build.VERSION.RELEASE;
    }

    @Override
    public String getVersionName(String name) {
        // Stays empty when the activity is unavailable or the named package is not installed.
        String defaultString = "";
        final Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            Context context = activity.getApplicationContext();
            try {
                defaultString = context.getPackageManager().getPackageInfo(name, 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return defaultString;
    }

    @Override
    public String getDeviceId() {
        return getAndroidId();
    }

    @Override
    public boolean isEnabled() {
        // True only after the display listener has seen two refresh-rate changes.
        return refreshRateChanged;
    }

    @Override
    public void showToast(final String message) {
        final Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.isFinishing()) {
                        return;
                    }
                    // Shows a cancelable ProgressDialog carrying the message, first dismissing any
                    // dialog that is showing. The new dialog is stored in progressDialog so that
                    // hideLoading can close it.
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    progressDialog = new ProgressDialog(activity);
                    progressDialog.setMessage(message);
                    progressDialog.setCancelable(true);
                    progressDialog.show();
                }
            });
        }
    }

    @Override
    public String getDeviceToken() {
        return DeviceToken.get();
    }

    @Override
    public boolean hasPermission(int... requestCodes) {
        // Both permission methods cast the activity to GdxAndroidActivity and translate codes with
        // permissionsFor.
        GdxAndroidActivity activity = (GdxAndroidActivity) ((GdxAndroidApplication) Gdx.app).getActivity();
        return activity.hasPermissions(permissionsFor(requestCodes));
    }

    @Override
    public void showDialog(final String title, final String message, final String confirm,
                          final String cancel, final LoginCallback callback) {
        final Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.isFinishing()) {
                        return;
                    }
                    // Not cancelable, so the dialog closes only through a button, which reports to
                    // callback; the cancel button exists only when cancel is non-null.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setTitle(title)
                            .setMessage(message)
                            .setCancelable(false);
                    // 确定
                    builder.setPositiveButton(confirm,
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    callback.onConfirm();
                                }
                            });
                    if (null != cancel) {
                        builder.setNegativeButton(cancel,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        callback.onCancel();
                                    }
                                });
                    }
                    builder.show();
                }
            });
        }
    }

    @Override
    public String getPlatformType() {
        StringBuilder sb = new StringBuilder();
        // Example: brand acme and model X1 give acme/X1.
        sb.append(android.os.Build.BRAND)
                .append("/").append(android.os.Build.MODEL);

        return sb.toString();
    }

    @Override
    public long getAvailableStorage() {
        // Measured by StorageUtil for the libGDX local storage path.
        return StorageUtil.getStorageSize(Gdx.files.getLocalStoragePath());
    }

    @Override
    public void requestPermissions(int[] requestCodes, CloudService.SyncCallback callback) {
        GdxAndroidActivity activity = (GdxAndroidActivity) ((GdxAndroidApplication) Gdx.app).getActivity();
        activity.requestPermissions(permissionsFor(requestCodes), callback);
    }

    @Override
    @SuppressLint("WrongConstant")
    public long getAvailableMemory() {
        Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            ActivityManager am = (ActivityManager) activity
                    .getSystemService(Activity.ACTIVITY_SERVICE);
            // ActivityManager's availMem is the system-wide available memory; both fallbacks
            // return the free bytes of this JVM's heap instead.
            if (am != null) {
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(outInfo);
                return outInfo.availMem;
            } else {
                return Runtime.getRuntime().freeMemory();
            }
        } else {
            return Runtime.getRuntime().freeMemory();
        }
    }

    @Override
    public String getDeviceModel() {
        return android.os.Build.MODEL;
    }

    @Override
    @SuppressLint("WrongConstant")
    public long getTotalMemory() {
        Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            ActivityManager am = (ActivityManager) activity
                    .getSystemService(Activity.ACTIVITY_SERVICE);
            // Returns the system total from MemoryInfo.totalMem; without an ActivityManager or a
            // usable activity it falls back to the JVM's maximum heap size.
            if (am != null) {
                ActivityManager.MemoryInfo outInfo = new ActivityManager.MemoryInfo();
                am.getMemoryInfo(outInfo);
                return outInfo.totalMem;
            } else {
                return Runtime.getRuntime().maxMemory();
            }
        } else {
            return Runtime.getRuntime().maxMemory();
        }
    }

    @Override
    public void showError(final String errorMessage) {

        final Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Single-button, non-cancelable alert; the empty listener relies on
                    // AlertDialog closing itself when a button is pressed.
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                    builder.setMessage(errorMessage)
                            .setCancelable(false)
                            .setPositiveButton(LocalizedMessages.getInstance().getString(Integer.valueOf(1001)),
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                        }
                                    });
                    builder.show();
                }
            });
        }
    }

    /** The market page is opened by the navigation plugin that PluginRegistry sets as Plugins.navigationPlugin. */
    @Override
    public void openMarket(String appId) {
        Plugins.navigationPlugin.openMarketPage(appId);
    }

    @Override
    public String getContactInfo() {
        return ((GdxAndroidApplication) Gdx.app).getActivity().getString(com.obmebex.lib.gdx.android.R.string.contact_info);
    }

    @Override
    public String getInfoText() {
        return ((GdxAndroidApplication) Gdx.app).getActivity().getString(com.obmebex.lib.gdx.android.R.string.info_text);
    }

    @Override
    public String getChannel() {
        final Activity activity = ((GdxAndroidApplication) Gdx.app).getActivity();
        if (activity != null && !activity.isFinishing()) {
            Context context = activity.getApplicationContext();
            try {
                // Returns this app's own versionName, or an empty string when the activity is
                // unavailable or the lookup fails.
                return context.getPackageManager().getPackageInfo(
                        context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        return "";
    }

    /** 指定包名的应用是否可启动 */
    @Override
    public boolean isAppInstalled(String feature) {
        try {
            PackageManager packageManager = ((GdxAndroidApplication) Gdx.app).getActivity().getPackageManager();
            // Only packages with a launch intent count, so an installed package without a launcher
            // activity reports false; any exception also yields false.
            Intent it = packageManager.getLaunchIntentForPackage(feature);
            if (it != null) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public Overlay getDialog() {
        if (loadingView == null) {
            // Created once through Plugins.preloadPlugin and reused on later calls.
            loadingView = Plugins.preloadPlugin.createLoadingView();
        }
        return loadingView;
    }

    /** The app id the application set as ScreenConfig.title (NativeAndroidApplication.getAppId). */
    @Override
    public String getAppId() {
        return ScreenConfig.title;
    }

    /** The app is launched by the navigation plugin that PluginRegistry sets as Plugins.navigationPlugin. */
    @Override
    public void launchApp(String packageName, int flags) {
        Plugins.navigationPlugin.launchApp(packageName, flags);
    }

    /**
     * Each of the three show methods opens BaseGdxAndroidActivity's web activity with its own pair
     * of title and URL constants.
     */
    @Override
    public void showPrivacy() {
        ((BaseGdxAndroidActivity) ((GdxAndroidApplication) Gdx.app).getActivity()).startWebActivity(
                BaseGdxAndroidActivity.TITLE_PRIVACY, BaseGdxAndroidActivity.URL_PRIVACY);
    }

    @Override
    public void showPrivacyChild() {
        ((BaseGdxAndroidActivity) ((GdxAndroidApplication) Gdx.app).getActivity()).startWebActivity(
                BaseGdxAndroidActivity.TITLE_CHILD_PRIVACY, BaseGdxAndroidActivity.URL_CHILD_PRIVACY);
    }

    @Override
    public void showTerms() {
        ((BaseGdxAndroidActivity) ((GdxAndroidApplication) Gdx.app).getActivity()).startWebActivity(
                BaseGdxAndroidActivity.TITLE_TERMS, BaseGdxAndroidActivity.URL_TERMS);
    }
}
