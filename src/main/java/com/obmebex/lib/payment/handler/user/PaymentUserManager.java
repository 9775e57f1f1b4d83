/*
 * Lazily created singleton that connects payment flows to the account service in PluginBase. login
 * stores the caller's LoginCallback. If an account is already logged in it calls onLoginRequired
 * with a null activity; otherwise it hands control to PaymentManager.startPay. restore reports
 * PaymentStatus values to a PaymentResultListener: success when appId matches the logged-in
 * account, a logout and a fresh restore when it does not, and a purchase call when nobody is
 * logged in.
 */
package com.obmebex.lib.payment.handler.user;

import android.app.Activity;

import com.obmebex.gdx.plugin.AccountService;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.gdx.util.StringUtil;
import com.obmebex.ws.data.v3.UserInfoV3;

import org.json.JSONObject;

import payment.PaymentManager;
import result.PaymentStatus;

/**
 * 用户
 */
public class PaymentUserManager {
    
    public static final String TAG = "PaymentUserManager";
    
    public static final String TYPE_PAYMENT = "payment";
    
    public static final String TYPE_RESTORE = "restore";
    
    public static PaymentUserManager instance;
    
    private LoginCallback loginCallback;
    
    private String userId;
    
    private String purpose;
    
    /**
     * Creates the instance on the first call; the public instance field can also be read directly.
     */
    public static PaymentUserManager getInstance() {
        if ( null == instance ) {
            instance = new PaymentUserManager();
        }
        return instance;
    }
    
    /**
     * Reads the logged-in user's account id, creating the account info if it is absent; restore
     * compares its appId argument with this value.
     */
    public String getAppId() {
        return PluginBase.accountService.getUserInfo().getOrCreateAccountInfo().getAccountId();
    }
    
    public String getUserId() {
        return userId;
    }
    
    public String getChannel() {
        return PluginBase.accountService.getUserInfo().getDisplayName();
    }
    
    public LoginCallback getLoginCallback() {
        return loginCallback;
    }
    
    /**
     * Returns the account service's login type as text, the same value the WeChat handlers send as
     * the first order argument.
     */
    public String getCoins() {
        return String.valueOf( PluginBase.accountService.getLoginType() );
    }
    
    /**
     * The callback is stored on both branches, so getLoginCallback returns it for whichever flow
     * follows.
     */
    public void login( Activity activity, LoginCallback callback ) {
        if ( PluginBase.accountService.isLoggedIn() ) {
            loginCallback = callback;
            if ( loginCallback != null ) {
                loginCallback.onLoginRequired( null );
            }
        } else {
            loginCallback = callback;
            PaymentManager.getInstance().startPay( activity );
        }
    }
    
    public void restore( final String appId, final String productId, final String productGroup, final String orderNo,
            final PaymentManager.PaymentResultListener listener ) {
        // A null appId fails at once with PaymentStatus(1, 6), and no account call is made.
        if ( appId == null ) {
            if ( listener != null ) {
                listener.onPayFailed( new PaymentStatus( 1, 6 ) );
            }
            return;
        }
        if ( PluginBase.accountService.isLoggedIn() ) {
            if ( appId.equals( getAppId() ) ) {
                if ( listener != null ) {
                    listener.onPaySuccess( new PaymentStatus( 0 ) );
                }
            } else {
                // When a different account is logged in, a successful logout runs the whole
                // restore again with the same arguments; a failed logout reports PaymentStatus(1,
                // 1).
                PluginBase.accountService.logout( new AccountService.ResultCallback() {
                    @Override
                    public void onSuccess() {
                        restore( appId, productId, productGroup, orderNo, listener );
                    }
                    
                    @Override
                    public void onFailure( Throwable e ) {
                        if ( listener != null ) {
                            listener.onPayFailed( new PaymentStatus( 1, 1 ) );
                        }
                    }
                } );
            }
        } else {
            PluginBase.accountService.purchase( appId, productGroup, productId, orderNo, new AccountService.LoginCallback() {
                @Override
                public void onLogin( UserInfoV3 account ) {
                    if ( listener != null ) {
                        listener.onPaySuccess( new PaymentStatus( 0 ) );
                    }
                }
                
                @Override
                public void onFailure( Throwable e ) {
                    if ( listener != null ) {
                        int code = 1;
                        // The failure message may hold JSON with a code field. Code 201 maps to
                        // status 2 and 202 to 3; any other code, unparsable text or an empty
                        // message gives 1. For example, {"code":202} yields PaymentStatus(1, 3).
                        if ( !StringUtil.isEmpty( e.getMessage() ) ) {
                            try {
                                JSONObject json = new JSONObject( e.getMessage() );
                                int httpCode = json.getInt( "code" );
                                if ( httpCode == 201 ) {
                                    code = 2;
                                } else if ( httpCode == 202 ) {
                                    code = 3;
                                } else {
                                    code = 1;
                                }
                            } catch ( Throwable e1 ) {
                                code = 1;
                            }
                        }
                        listener.onPayFailed( new PaymentStatus( 1, code ) );
                    }
                }
            } );
        }
    }
    
    /** Why the login is asked for: TYPE_PAYMENT or TYPE_RESTORE. */
    public void setPurpose( String purpose ) {
        this.purpose = purpose;
    }
    
    public void setUserId( String userId ) {
        this.userId = userId;
    }
    
    public interface LoginCallback {
        
        /**
         * login calls this with a null activity when an account is already logged in.
         */
        void onLoginRequired( Activity activity );
        
        void onLoggedIn();
    }
}
