package com.obmebex.babyutil.app;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A modal spinner with a message over the given activity. Both calls may come from any thread;
 * they run on the UI thread, and show does nothing once the activity is finishing.
 */
public class LoadingDialog {

    private final Activity activity;
    private ProgressDialog dialog;

    public LoadingDialog(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows the dialog, or updates its message when it is already showing.
     */
    public void show(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (activity.isFinishing()) {
                    return;
                }
                if (dialog == null) {
                    dialog = new ProgressDialog(activity);
                    dialog.setIndeterminate(true);
                    dialog.setCancelable(false);
                }
                dialog.setMessage(message);
                if (!dialog.isShowing()) {
                    dialog.show();
                }
            }
        });
    }

    public void dismiss() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }
}
