package com.obmebex.babyutil.app;

import android.app.AlertDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the app's plain Android screens (payment, login, web page). Hosts fragments and gives
 * them a message dialog and a progress dialog; both may be asked for from any thread.
 */
public class BaseActivity extends FragmentActivity {

    private LoadingDialog progressDialog;

    /**
     * Shows message in a dialog with an OK button, unless the activity is finishing.
     */
    public void showMessageDialog(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                new AlertDialog.Builder(BaseActivity.this)
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            }
        });
    }

    /**
     * Shows the progress dialog with message, or updates the message of the one showing.
     */
    public void showProgressDialog(String message) {
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this);
        }
        progressDialog.show(message);
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // A dialog left showing would leak the activity's window.
        dismissProgressDialog();
        super.onDestroy();
    }
}
