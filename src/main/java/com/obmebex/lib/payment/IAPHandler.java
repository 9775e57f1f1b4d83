/*
 * Contract for starting login and payment flows from an Activity.
 */
package com.obmebex.lib.payment;

import android.app.Activity;

import marker.ActionInfoMarker;

public interface IAPHandler extends ActionInfoMarker {

    void login(Activity activity);
    void pay(Activity activity);
}
