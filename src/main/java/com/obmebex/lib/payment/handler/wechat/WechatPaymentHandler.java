/*
 * Pays through the installed WeChat app. pay() returns silently unless an account is logged in. If
 * WeChat is missing, it shows a message dialog on the UI thread; otherwise it shows the starting
 * dialog and requests an app order from WechatApi. A successful order is copied into a PayReq and
 * sent through the IWXAPI on a new thread, which then closes the dialog. A failed order closes the
 * dialog and reports PaymentResult(1, 1).
 */
package com.obmebex.lib.payment.handler.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.payment.handler.payment.PaymentHandler;
import com.obmebex.lib.payment.utils.DialogUtils;
import com.obmebex.lib.payment.utils.PaymentAppChecker;
import com.obmebex.ws.data.v3.WechatAppOrderV3;

import api.WechatApi;
import callback.ResultCallback;
import app.config.ScreenConfig;
import lib.rmad.app.AppHolder;
import payment.PaymentManager;
import result.PaymentResult;

public class WechatPaymentHandler extends PaymentHandler {
    
    public static final String TAG = "WechatPaymentHandler";
    
    /**
     * The value from getNotifyUrl serves as the WeChat app id for createWXAPI and registerApp.
     * Field initializers run before the constructor body, so it is already set when the
     * constructor builds wxApi.
     */
    private String appId = PaymentManager.getInstance().getNotifyUrl();
    
    private IWXAPI wxApi;
    
    public WechatPaymentHandler( Activity activity ) {
        super( activity );
        wxApi = WXAPIFactory.createWXAPI( activity, appId );
    }
    
    private void requestAppOrder() {
        WechatApi wechatApi = PluginBase.typedCache.get( WechatApi.class );
        // Arguments follow the same order as the native order request, ending with the Android id
        // and the callback.
        wechatApi.createAppOrder( String.valueOf( PluginBase.accountService.getLoginType() ), PaymentManager.getInstance().getProductId(),
                PaymentManager.getInstance().getAppId(), com.obmebex.gdx.plugin.Plugins.cloudService.getChannel(), AppHolder.getAndroidId(),
                new ResultCallback<WechatAppOrderV3>() {
                    @Override
                    public void onSuccess( WechatAppOrderV3 result ) {
                        launchWechatPay( result );
                    }
                    
                    @Override
                    public void onFailure( Throwable e ) {
                        hideLoading();
                        if ( PaymentManager.getInstance().getListener() != null ) {
                            PaymentManager.getInstance().getListener().onPayResult( new PaymentResult( 1, 1 ) );
                        }
                    }
                } );
    }
    
    /**
     * Copies each field of the server order unchanged, including sign, into the request the WeChat
     * SDK sends.
     */
    private PayReq buildPayReq( WechatAppOrderV3 order ) {
        PayReq req = new PayReq();
        req.appId = order.getAppid();
        req.partnerId = order.getPartnerid();
        req.prepayId = order.getPrepayid();
        req.packageValue = order.getPackageValue();
        req.nonceStr = order.getNoncestr();
        req.timeStamp = order.getTimestamp();
        req.sign = order.getSign();
        return req;
    }
    
    private void launchWechatPay( final WechatAppOrderV3 order ) {
        new Thread( new Runnable() {
            @Override
            public void run() {
                if ( PluginBase.logPlugin != null ) {
                    PluginBase.logPlugin.log( ScreenConfig.title, "activity-pay-wechat-start" );
                }
                PayReq req = buildPayReq( order );
                // Registers the same app id the API was created with, right before the request is
                // sent.
                wxApi.registerApp( appId );
                wxApi.sendReq( req );
                // The dialog closes as soon as the request is handed over; this class does not
                // receive the payment outcome.
                hideLoading();
            }
        } ).start();
    }
    
    @Override
    public void pay() {
        if ( !isPluginReady() ) {
            return;
        }
        
        if ( PaymentAppChecker.isWechatInstalled( activity ) ) {
            showStartingDialog();
            requestAppOrder();
        } else {
            // AlertDialog has to be shown on the UI thread, so the dialog is posted with
            // runOnUiThread.
            activity.runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    // Only a positive button is given, so the dialog informs the user and closes
                    // on tap.
                    DialogUtils.showDialog( activity, null, "当前设备没有安装微信客户端,无法使用微信支付,请安装后重试", null, "确定" );
                }
            } );
        }
    }
}
