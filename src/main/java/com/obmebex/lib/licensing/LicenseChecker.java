/*
 * Decides whether the app may run and reports the outcome through a LicenseCallback. check stores
 * the callback and picks a mode: none succeeds at once, web asks the server whenever verification
 * is due, and local first needs the device's license key in a bundled JSON list, then consults the
 * stored server verdict. Server answers are saved in preferences with a timestamp, and a rejection
 * shows a dialog that cannot be cancelled and whose button reports failure. The onError policy
 * decides whether an unreachable server counts as a pass or a fail.
 */
package com.obmebex.lib.licensing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.obmebex.lib.licensing.data.Device;

import app.pkg.AssetUtils;

import app.license.NetworkChecker;

import lib.rmad.app.AppHolder;
import lib.rmad.app.AppPreferences;

public class LicenseChecker {
    public static final long VERIFY_PERIOD_MS = 1209600000; // 14 days

    public static final String MODE_NONE = "none";
    public static final String MODE_WEB = "web";
    public static final String MODE_LOCAL = "local";

    /**
     * Policy for verifyWithServer that decides the outcome when the server cannot be reached or
     * sends an unclear answer.
     */
    public static final int DENY_ON_ERROR = 0;
    public static final int ALLOW_ON_ERROR = 1;

    private LicenseCallback callback;

    private Activity activity;

    public LicenseChecker(Activity activity) {
        this.activity = activity;
    }

    /**
     * True only when data/license.json lists this device's license key exactly; an unreadable file
     * or absent list counts as unlicensed.
     */
    private boolean hasDeviceLicense() {
        Device licenseJson = AssetUtils.readAssetJson("data/license.json", Device.class);
        if (licenseJson != null && licenseJson.getDevices() != null) {
            for (String s : licenseJson.getDevices()) {
                if (s.equals(AppHolder.getLicenseKey())) {
                    return true;
                }
            }
        }
        return false;
    }

    private long getVerifyDate() {
        return AppPreferences.get("verify_date", Long.class, 0L);
    }

    private Boolean getServerVerification() {
        // Defaults to true, so a device that has never been checked is treated as previously
        // approved.
        return AppPreferences.get("server_verification", Boolean.class, true);
    }

    private void handleServerResponse(String response, int onError) {
        // A "true" reply saves approval and the time, then succeeds. Any other reply under
        // DENY_ON_ERROR, or exactly "false" under ALLOW_ON_ERROR, saves rejection and shows the
        // dialog. Under ALLOW_ON_ERROR any other reply changes nothing stored and shows no dialog.
        if (response.equals("true")) {
            saveServerVerification(true);
            saveVerifyDate();
            if (callback != null) {
                callback.onSuccess();
            }
        }
        else if (onError == DENY_ON_ERROR || (onError == ALLOW_ON_ERROR && response.equals("false"))) {
            saveServerVerification(false);
            showLicenseDialog();
        }
    }

    private void checkLocal() {
        // With the key listed and a prior approval, the server is asked only when verification is
        // due and the network is up, with errors tolerated; if offline or not due, it succeeds
        // from the cached verdict. After a saved rejection the server must confirm, with errors
        // denied, and offline it fails.
        if (hasDeviceLicense()) {
            if (getServerVerification()) {
                if (isVerificationDue()) {
                    if (AppHolder.isNetworkAvailable()) {
                        verifyWithServer(ALLOW_ON_ERROR);
                    }
                    else if (callback != null) {
                        callback.onSuccess();
                    }
                }
                else if (callback != null) {
                    callback.onSuccess();
                }
            }
            else {
                if (AppHolder.isNetworkAvailable()) {
                    verifyWithServer(DENY_ON_ERROR);
                }
                else if (callback != null) {
                    callback.onFailure();
                }
            }
        }
        else {
            showLicenseDialog();
        }
    }

    private boolean isVerificationDue() {
        // Due when no date was ever saved or a full period has passed, e.g. a date saved 15 days
        // ago gives 1,296,000,000 ms, which is at least 1,209,600,000, so it is due; at 13 days it
        // is not.
        long timestampMs = getVerifyDate();
        if (timestampMs == 0 || System.currentTimeMillis() - timestampMs >= VERIFY_PERIOD_MS) {
            return true;
        }
        return false;
    }

    private void saveVerifyDate() {
        AppPreferences.put("verify_date", System.currentTimeMillis());
    }

    private void saveServerVerification(Boolean value) {
        AppPreferences.put("server_verification", value);
    }

    private void showLicenseDialog() {
        // The dialog is built through runOnUiThread, as Android dialogs need the UI thread; it
        // cannot be dismissed except by its button, which reports failure.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle(activity.getResources().getString(R.string.licensing_title))
                        .setMessage(String.format(activity.getResources().getString(R.string.licensing_message), AppHolder.getLicenseKey(), ""))
                        .setCancelable(false)
                        .setPositiveButton(activity.getResources().getString(R.string.licensing_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                if (callback != null) {
                                    callback.onFailure();
                                }
                            }
                        });
                builder.show();
            }
        });
    }

    private void checkWeb() {
        // Web mode uses no local key list: it asks the server only when due, treating any error as
        // failure, and otherwise succeeds.
        if (isVerificationDue()) {
            verifyWithServer(DENY_ON_ERROR);
        }
        else if (callback != null) {
            callback.onSuccess();
        }
    }

    public void verifyWithServer(final int onError) {
        // A reply goes through handleServerResponse; a network failure is settled by onError,
        // giving onFailure for DENY_ON_ERROR and onSuccess for ALLOW_ON_ERROR.
        NetworkChecker networkChecker = new NetworkChecker();
        networkChecker.checkNetwork(AppHolder.getLicenseKey(), new NetworkChecker.NetworkCallback() {
            @Override
            public void onSuccess(String response) {
                handleServerResponse(response, onError);
            }

            @Override
            public void onFailure() {
                switch (onError) {
                    case DENY_ON_ERROR:
                        if (callback != null) {
                            callback.onFailure();
                        }
                        break;
                    case ALLOW_ON_ERROR:
                        if (callback != null) {
                            callback.onSuccess();
                        }
                        break;
                }
            }
        });
    }

    public void check(String mode, LicenseCallback callback) {
        // Stored first because every later path reports through this field, including replies that
        // arrive after check returns.
        this.callback = callback;

        switch (mode) {
            case MODE_NONE:
                callback.onSuccess();
                break;
            case MODE_WEB:
                checkWeb();
                break;
            case MODE_LOCAL:
                checkLocal();
                break;
            default:
                // An unknown mode string fails rather than being allowed.
                callback.onFailure();
                break;
        }
    }

    public interface LicenseCallback {
        public void onSuccess();

        public void onFailure();
    }
}
