/*
 * Tells whether a payment app is present. Alipay is checked by asking the package manager for a
 * launch intent, and WeChat by asking the WeChat SDK.
 */
package com.obmebex.lib.payment.utils;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import payment.PaymentManager;

/**
 * 支付应用检测工具类
 */

public class PaymentAppChecker {
    
    public static boolean isAlipayInstalled( Activity activity ) {
        try {
            Intent intent = activity.getPackageManager().getLaunchIntentForPackage( "com.eg.android.AlipayGphone" );
            if ( intent != null ) {
                return true;
            }
        } catch ( Exception e ) {
            // com.eg.android.AlipayGphone 是支付宝的包名，如果取不到，说明没有安装
        }
        // A missing launch intent or any exception counts as not installed.
        return false;
    }
    
    public static boolean isWechatInstalled( Activity activity ) {
        // Uses the same app id value as WechatPaymentHandler, so the check matches the API later
        // used to pay.
        IWXAPI wxApi = WXAPIFactory.createWXAPI( activity, PaymentManager.getInstance().getNotifyUrl() );
        return wxApi.isWXAppInstalled();
    }
    
}
