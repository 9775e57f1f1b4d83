/*
 * Hosts the TV login screen and logs its lifecycle steps to the logging plugin when one is
 * installed. On each resume it checks whether the account is logged in or markLoginSucceeded was
 * called, for example by the login fragment before it opens the error screen. In either case it
 * leaves through onBackPressed instead of logging the resume.
 */
package com.obmebex.lib.payment.view.tvlogin;

import android.os.Bundle;

import app.config.ScreenConfig;

import com.obmebex.babyutil.app.BaseActivity;
import com.obmebex.gdx.plugin.PluginBase;

public class TvLoginActivity extends BaseActivity {

    /**
     * Set only through markLoginSucceeded, and read in onResume.
     */
    private boolean loginSucceeded;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-login-create");
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-login-destroy");
        }
    }

    public void onResume() {
        super.onResume();
        // Either condition closes the screen. The resume is logged only when the screen stays
        // open, and onBackPressed then logs the back event.
        boolean finishActivity = PluginBase.accountService.isLoggedIn() || loginSucceeded;
        if (!finishActivity) {
            if (PluginBase.logPlugin != null) {
                PluginBase.logPlugin.log(ScreenConfig.title, "activity-login-resume");
            }
            return;
        }
        onBackPressed();
    }

    protected void onPause() {
        super.onPause();
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-login-pause");
        }
    }

    public void markLoginSucceeded() {
        loginSucceeded = true;
    }

    public void onBackPressed() {
        super.onBackPressed();
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-login-back");
        }
    }
}
