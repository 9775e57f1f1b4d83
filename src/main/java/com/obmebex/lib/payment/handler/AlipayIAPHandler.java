/*
 * Starts login or payment by launching an activity through an implicit Intent whose action is the
 * app's package name followed by ".login" or ".pay".
 */
package com.obmebex.lib.payment.handler;

import android.app.Activity;
import android.content.Intent;

import com.obmebex.lib.payment.IAPHandler;

public class AlipayIAPHandler implements IAPHandler {

    @Override
    public void login(Activity activity) {
        Intent intent = new Intent(activity.getPackageName() + ".login");
        activity.startActivity(intent);
    }

    @Override
    public void pay(Activity activity) {
        Intent intent = new Intent(activity.getPackageName() + ".pay");
        activity.startActivity(intent);
    }
}
