/*
 * Hosts the payment QR code screen by setting the activity_payment_qrcode layout in onCreate. It
 * reports each lifecycle step (create, resume, pause, back and destroy) to the logging plugin,
 * tagged with the screen title. Each report is skipped when no logging plugin is installed.
 */
package com.obmebex.lib.payment.view.qrcode;

import android.os.Bundle;

import app.config.ScreenConfig;

import com.obmebex.babyutil.app.BaseActivity;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.payment.R;

public class PaymentQrcodeActivity extends BaseActivity {

    public static final String TAG = "PaymentWechatActivity";

    /**
     * The default back handling runs first, and the back event is logged after it.
     */
    public void onBackPressed() {
        super.onBackPressed();
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-qr-back");
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_qrcode);
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-qr-create");
        }
    }

    public void onDestroy() {
        super.onDestroy();
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-qr-destroy");
        }
    }

    protected void onPause() {
        super.onPause();
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-qr-pause");
        }
    }

    public void onResume() {
        super.onResume();
        if (PluginBase.logPlugin != null) {
            PluginBase.logPlugin.log(ScreenConfig.title, "activity-qr-resume");
        }
    }
}
