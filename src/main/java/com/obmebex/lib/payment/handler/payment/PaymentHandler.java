/*
 * Abstract base for one payment method: it holds the host Activity and a loading dialog, and each
 * subclass implements pay() to start an order. After a purchase, verifyPayment shows the verifying
 * dialog, resets the retry counter and starts a chain of async checks. Each check runs the payment
 * plugin and then asks isPurchased for the current product group and id. The chain ends when the
 * product shows as purchased or the attempts run out, and the result goes to the PaymentManager
 * listener.
 */
package com.obmebex.lib.payment.handler.payment;

import android.app.Activity;

import com.obmebex.babyutil.app.LoadingDialog;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.lib.payment.AndroidResource;

import java.util.HashMap;
import java.util.Map;

import app.config.ScreenConfig;
import network.NetworkUtils;
import payment.PaymentManager;
import result.PaymentResult;

/**
 * 支付处理
 */
public abstract class PaymentHandler {
    
    // 支付验证的最大重试次数
    static final int MAX_RETRY_COUNT = 10;
    
    protected Activity activity;
    
    protected LoadingDialog loadingDialog;
    
    /**
     * Counts failed verification attempts in the current round; verifyPayment resets it to 0 and
     * only the retry callbacks raise it.
     */
    private int retryCount;
    
    public PaymentHandler( Activity activity ) {
        this.activity = activity;
        this.loadingDialog = new LoadingDialog( activity );
    }
    
    /**
     * Builds a new map on each call from PaymentManager's current state; use_coin is "true" or
     * "false" from isDiscounted.
     */
    public Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put( "app_id", PaymentManager.getInstance().getAppId() );
        params.put( "module_id", PaymentManager.getInstance().getProductGroup() );
        params.put( "product_id", PaymentManager.getInstance().getProductId() );
        params.put( "channel", com.obmebex.gdx.plugin.Plugins.cloudService.getChannel() );
        params.put( "use_coin", String.valueOf( PaymentManager.getInstance().isDiscounted() ) );
        params.put( "device_ip", NetworkUtils.getIpAddress() );
        return params;
    }
    
    /**
     * Ends a failed verification by logging the event, closing the dialog and sending
     * PaymentResult(1, status). Status 1 means the plugin call kept failing; status 2 means the
     * call succeeded but the product never showed as purchased.
     */
    private void reportFailure( int status ) {
        if ( PluginBase.logPlugin != null ) {
            PluginBase.logPlugin.log( ScreenConfig.title, "activity-pay-verify-failure" );
        }
        hideLoading();
        if ( PaymentManager.getInstance().getListener() != null ) {
            PaymentManager.getInstance().getListener().onPayResult( new PaymentResult( 1, status ) );
        }
    }
    
    /**
     * Each attempt calls execute and decides in its callback whether to try again. With
     * MAX_RETRY_COUNT at 10, the first attempt starts with retryCount at 0 and the tenth failure
     * raises it to 10, which is not below the limit, so reportFailure fires after exactly ten
     * attempts.
     */
    private void retryVerify( Activity activity ) {
        PluginBase.paymentPlugin.execute( new AsyncCallback() {
            
            @Override
            public void onFailure( Throwable e ) {
                retryCount++;
                if ( retryCount < MAX_RETRY_COUNT ) {
                    retryVerify( activity );
                } else {
                    reportFailure( 1 );
                }
            }
            
            @Override
            public void onSuccess() {
                // A successful plugin call is not enough; the product must also be reported as
                // purchased.
                if ( PluginBase.paymentPlugin.isPurchased( PaymentManager.getInstance().getProductGroup(), PaymentManager.getInstance().getProductId() ) ) {
                    if ( PluginBase.logPlugin != null ) {
                        PluginBase.logPlugin.log( ScreenConfig.title, "activity-pay-verify-success" );
                    }
                    hideLoading();
                    if ( PaymentManager.getInstance().getListener() != null ) {
                        PaymentManager.getInstance().getListener().onPayStart( activity, new PaymentResult( 0 ) );
                    }
                } else {
                    retryCount++;
                    if ( retryCount < MAX_RETRY_COUNT ) {
                        retryVerify( activity );
                    } else {
                        reportFailure( 2 );
                    }
                }
            }
        } );
    }
    
    public abstract void pay();
    
    public void hideLoading() {
        if ( activity != null ) {
            loadingDialog.dismiss();
        }
    }
    
    protected boolean isPluginReady() {
        return PluginBase.accountService != null && PluginBase.accountService.isLoggedIn();
    }
    
    public void showStartingDialog() {
        if ( activity != null ) {
            loadingDialog.show( activity.getResources().getString( AndroidResource.string.starting_purchase ) );
        }
    }
    
    public void showVerifyingDialog() {
        if ( activity != null ) {
            loadingDialog.show( activity.getResources().getString( AndroidResource.string.verifying_purchase ) );
        }
    }
    
    /**
     * Resetting the count before the first attempt gives each new round the full ten tries, even
     * after an earlier round used them up.
     */
    public void verifyPayment( Activity activity ) {
        showVerifyingDialog();
        retryCount = 0;
        retryVerify( activity );
    }
}
