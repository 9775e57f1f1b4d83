/*
 * Pays with a WeChat native order that is shown as a QR code. pay() returns silently unless an
 * account is logged in; otherwise it shows the starting dialog and asks WechatApi for a native
 * order. On success it opens PaymentQrcodeActivity with the returned code. On failure it closes
 * the dialog and sends PaymentResult(1, 1) to the listener.
 */
package com.obmebex.lib.payment.handler.wechat;

import android.app.Activity;
import android.content.Intent;

import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.payment.handler.payment.PaymentHandler;
import com.obmebex.lib.payment.view.qrcode.PaymentQrcodeActivity;
import com.obmebex.ws.data.v3.WechatNativeOrderV3;

import api.WechatApi;
import callback.ResultCallback;
import lib.rmad.app.AppHolder;
import payment.PaymentManager;
import result.PaymentResult;

public class WechatNativePaymentHandler extends PaymentHandler {
    
    public static final String TAG = "WechatNativePaymentHandler";
    
    public WechatNativePaymentHandler( Activity activity ) {
        super( activity );
    }
    
    private void requestNativeOrder() {
        WechatApi wechatApi = PluginBase.typedCache.get( WechatApi.class );
        // Order arguments, in the order createNativeOrder takes them: login type as text, product
        // id, app id, channel and Android id.
        wechatApi.createNativeOrder( String.valueOf( PluginBase.accountService.getLoginType() ), PaymentManager.getInstance().getProductId(),
                PaymentManager.getInstance().getAppId(), com.obmebex.gdx.plugin.Plugins.cloudService.getChannel(), AppHolder.getAndroidId(),
                new ResultCallback<WechatNativeOrderV3>() {
                    @Override
                    public void onSuccess( WechatNativeOrderV3 result ) {
                        showQrcode( result.getQrCode() );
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
     * Starts the QR screen from a new thread after closing the dialog. The extras carry the code
     * and the method tag wechat_native to PaymentQrcodeActivity.
     */
    private void showQrcode( final String codeUrl ) {
        new Thread( new Runnable() {
            @Override
            public void run() {
                hideLoading();
                Intent intent = new Intent( activity, PaymentQrcodeActivity.class );
                intent.putExtra( "code_url", codeUrl );
                intent.putExtra( "payment_method", "wechat_native" );
                activity.startActivity( intent );
            }
        } ).start();
    }
    
    @Override
    public void pay() {
        if ( !isPluginReady() ) {
            return;
        }
        
        showStartingDialog();
        requestNativeOrder();
    }
}
