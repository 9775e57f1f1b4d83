package com.obmebex.babyutil.app;

import androidx.fragment.app.FragmentActivity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

/**
 * Base of the app's plain Android activities: shows a progress dialog and message dialogs.
 */
public class BaseActivity extends FragmentActivity {

    private ProgressDialog progressDialog;

    /**
     * Shows the progress dialog with the message; it cannot be cancelled by the user.
     */
    public void showProgressDialog(String message) {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Shows the message in a dialog with an OK button.
     */
    public void showMessageDialog(String message) {
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
