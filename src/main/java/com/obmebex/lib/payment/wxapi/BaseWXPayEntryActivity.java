/*
 * Receives the WeChat SDK's callback for an app payment and turns it into a PaymentResult for the
 * PaymentManager listener, logging each outcome. onCreate and onNewIntent hand the intent to the
 * IWXAPI, which calls onResp, which calls verifyPaymentResult. A successful pay response goes to
 * WechatPaymentHandler for verification rather than to the listener.
 */
package com.obmebex.lib.payment.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obmebex.babyutil.app.BaseActivity;
import com.obmebex.gdx.log.LogField;
import com.obmebex.gdx.plugin.ILogPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.payment.handler.wechat.WechatPaymentHandler;

import app.config.ScreenConfig;
import payment.PaymentManager;
import result.PaymentResult;

public class BaseWXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{

	private static final String TAG = "BaseWXPayEntryActivity";

    private IWXAPI api;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // The value from getNotifyUrl is passed as the API's app id; when it is null no api is
        // made, and neither onCreate nor onNewIntent dispatches anything.
        if (PaymentManager.getInstance().getNotifyUrl() != null) {
			api = WXAPIFactory.createWXAPI(this, PaymentManager.getInstance().getNotifyUrl());
			api.handleIntent(getIntent(), this);
		}
    }
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent keeps getIntent in step with the intent being handled.
		setIntent(intent);
		if (api != null) {
			api.handleIntent(intent, this);
		}
	}

	@Override
	public void onReq(BaseReq req) {
	}
	
	@Override
	public void onResp(BaseResp resp) {
		verifyPaymentResult(resp);
	}
	
	/**
	 * 检测订单支付情况
	 */
	public void verifyPaymentResult(BaseResp resp) {

		// A null response reports code 3 and returns without closing the screen.
		if (resp == null) {
			ILogPlugin logPlugin = PluginBase.logPlugin;
			if (logPlugin != null) {
				logPlugin.log(ScreenConfig.title, "activity-pay-wechat-failure", new LogField("error_code", ""),
						new LogField("error_message", "status is null"));
			}
			if (PaymentManager.getInstance().getListener() != null) {
				PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1, 3));
			}
			return;
		}
		
		// Success needs both ERR_OK and the pay command type. An ERR_OK response of another type
		// falls to the last branch, and the default case reports code 3.
		if ((resp.errCode == BaseResp.ErrCode.ERR_OK) && (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX)) {
			ILogPlugin logPlugin = PluginBase.logPlugin;
			if (logPlugin != null) {
				logPlugin.log(ScreenConfig.title, "activity-pay-wechat-success", PaymentManager.getInstance().buildProductParams());
			}
			new WechatPaymentHandler(this).verifyPayment(this);
			onBackPressed();
		} else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
			ILogPlugin logPlugin = PluginBase.logPlugin;
			if (logPlugin != null) {
				logPlugin.log(ScreenConfig.title, "activity-pay-wechat-cancel");
			}
			// A cancel reports code 5 with no message.
			if (PaymentManager.getInstance().getListener() != null) {
				PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1, 5));
			}
			onBackPressed();
		} else {
			ILogPlugin logPlugin = PluginBase.logPlugin;
			if (logPlugin != null) {
				logPlugin.log(ScreenConfig.title, "activity-pay-wechat-failure", new LogField("error_code", resp.errCode),
						new LogField("error_message", resp.errStr));
			}
			int errorCode;
			// Maps SDK error codes to result codes. For example, ERR_BAN (-6) yields
			// PaymentResult(1, 8, errStr), and any code not listed yields 3.
			switch (resp.errCode) {
			case BaseResp.ErrCode.ERR_SENT_FAILED:// -3
				errorCode = 1;
				break;
			case BaseResp.ErrCode.ERR_AUTH_DENIED:// -4
				errorCode = 6;
				break;
			case BaseResp.ErrCode.ERR_UNSUPPORT:// -5
				errorCode = 7;
				break;
			case BaseResp.ErrCode.ERR_BAN:// -6
				errorCode = 8;
				break;
			case BaseResp.ErrCode.ERR_COMM:// -1
				errorCode = 10;
				break;
			default:
				errorCode = 3;
			}

			if (PaymentManager.getInstance().getListener() != null) {
				PaymentManager.getInstance().getListener().onPayResult(new PaymentResult(1, errorCode, resp.errStr));
			}
			onBackPressed();
		}
	}
}
