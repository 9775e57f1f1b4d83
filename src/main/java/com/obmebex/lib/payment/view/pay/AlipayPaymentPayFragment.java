/*
 * Payment screen that offers Alipay and WeChat, each through an installed-app channel and a native
 * channel. setupPayButtons, called by the base class while its view is built, wires each row to
 * pay with a type code and hides channels according to which apps are installed. pay locks all
 * four rows through the shared paying flag and schedules them to unlock one second later. It then
 * checks network and login before handing off to the matching payment handler.
 */
package com.obmebex.lib.payment.view.pay;

import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import app.config.ScreenConfig;

import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.payment.AndroidResource;
import com.obmebex.lib.payment.handler.alipay.AlipayNativePaymentHandler;
import com.obmebex.lib.payment.handler.alipay.AlipayPaymentHandler;
import com.obmebex.lib.payment.handler.wechat.WechatNativePaymentHandler;
import com.obmebex.lib.payment.handler.wechat.WechatPaymentHandler;
import com.obmebex.lib.payment.utils.PaymentAppChecker;

import lib.rmad.app.AppHolder;

import marker.ActionInfoMarker;

public class AlipayPaymentPayFragment extends PaymentPayBaseFragment implements ActionInfoMarker {

    /**
     * Type codes passed from the row listeners to pay, which maps each one to a single handler
     * class; any other value starts no payment.
     */
    private final static int WECHAT_TYPE = 3;
    private final static int WECHAT_NATIVE_TYPE = 4;
    private final static int ALIPAY_TYPE = 1;
    private final static int ALIPAY_NATIVE_TYPE = 2;

    /**
     * How long, in milliseconds, the four rows stay locked after a tap, whether or not a payment
     * was started.
     */
    private final static long DELAY_MILLIS = 1000;

    /**
     * True while the rows are locked; pay returns early on any further tap within the lockout
     * window.
     */
    private boolean paying;
    private Handler handler;

    private void disableButtons() {
        paying = true;
        alipayLayout.setEnabled(false);
        alipayNativeLayout.setEnabled(false);
        wechatLayout.setEnabled(false);
        wechatNativeLayout.setEnabled(false);
    }

    private void enableButtons() {
        paying = false;
        alipayLayout.setEnabled(true);
        alipayNativeLayout.setEnabled(true);
        wechatLayout.setEnabled(true);
        wechatNativeLayout.setEnabled(true);
    }

    private void enableButtonsAfterDelay() {
        enableButtons();
    }

    private void pay(int type) {
        if (paying) {
            return;
        }
        disableButtons();
        // Scheduled before the network and login checks, so the lock is lifted after one second
        // even when the payment is refused or never started. This needs handler, which exists only
        // after setupPayButtons has run.
        handler.postDelayed(() -> enableButtonsAfterDelay(), DELAY_MILLIS);
        if (!AppHolder.isNetworkAvailable()) {
            showNetworkError();
            return;
        }
        if (PluginBase.accountService.isLoggedIn()) {
            if (type == ALIPAY_TYPE) {
                new AlipayPaymentHandler(getActivity()).pay();
            } else if (type == ALIPAY_NATIVE_TYPE) {
                new AlipayNativePaymentHandler(getActivity()).pay();
            } else if (type == WECHAT_TYPE) {
                new WechatPaymentHandler(getActivity()).pay();
            } else if (type == WECHAT_NATIVE_TYPE) {
                new WechatNativePaymentHandler(getActivity()).pay();
            }
        } else {
            showNotLoggedIn();
        }
    }

    @Override
    protected void setupPayButtons() {
        // Created here on the thread that builds the view, so the delayed unlock posted by pay
        // runs on that same thread.
        handler = new Handler();

        alipayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(ALIPAY_TYPE);
            }
        });
        alipayLayout.setVisibility(View.VISIBLE);

        alipayNativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(ALIPAY_NATIVE_TYPE);
            }
        });
        alipayNativeLayout.setVisibility(View.VISIBLE);

        wechatLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.wechat);
        wechatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(WECHAT_TYPE);
            }
        });
        wechatLayout.setVisibility(View.VISIBLE);

        wechatNativeLayout = (LinearLayout) rootView.findViewById(AndroidResource.id.wechat_native);
        wechatNativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(WECHAT_NATIVE_TYPE);
            }
        });
        wechatNativeLayout.setVisibility(View.VISIBLE);

        // On "BBK" both channels of an installed app stay visible
        if (PaymentAppChecker.isAlipayInstalled(getActivity())) {
            if (!ScreenConfig.packageName.equals("BBK")) {
                alipayNativeLayout.setVisibility(View.GONE);
            }
        } else {
            alipayLayout.setVisibility(View.GONE);
        }
        if (PaymentAppChecker.isWechatInstalled(getActivity())) {
            if (!ScreenConfig.packageName.equals("BBK")) {
                wechatNativeLayout.setVisibility(View.GONE);
            }
        } else {
            wechatLayout.setVisibility(View.GONE);
        }
    }
}
