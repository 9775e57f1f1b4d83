/*
 * Base activity for the payment screen that reports its lifecycle to the optional logging plugin.
 * Each callback first runs the superclass version, then logs an event tagged with
 * ScreenConfig.title when PluginBase.logPlugin is set.
 */
package com.obmebex.lib.payment.view.pay;

import android.os.Bundle;

import app.config.ScreenConfig;

import com.obmebex.babyutil.app.BaseActivity;
import com.obmebex.gdx.plugin.PluginBase;

public class PaymentPayBaseActivity extends BaseActivity {

    @Override
    public void onBackPressed() {
        // Back is logged only after the superclass has handled it, which may already have started
        // finishing the activity.
        super.onBackPressed();
        
        // The log plugin may be absent, so each callback checks it for null and skips logging
        // instead of failing.
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-back");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-create");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-destroy");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-pause");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-pay-resume");
        }
    }
}
