package com.obmebex.gdx.plugin;

import com.obmebex.gdx.sync.AsyncAction;
import com.obmebex.gdx.sync.AsyncCallback;
import com.obmebex.ws.data.v3.AccountInfoV3;
import com.obmebex.ws.data.v3.UserInfoV3;
import com.obmebex.ws.data.v3.UserTransactionInfo;
import com.obmebex.ws.payment.data.v2_0.UserPaymentInfo;

/**
 * 账号服务
 *
 */
public interface AccountService extends AsyncAction {

	/** 电话号码登录 */
	public static int TYPE_TEL = 1;

	/** 默认用户信息 */
	public static UserInfoV3 DEFAULT_USER = new UserInfoV3(1, new AccountInfoV3("tel", "0"));

	/**
	 * Result codes: 1xxx for login and logout, 2xxx for payment, query and transaction. Interface
	 * fields are implicitly final, so these cannot be reassigned.
	 */
	public static int CODE_LOGIN = 1001;

	public static int CODE_LOGOUT = 1002;

	public static int CODE_PAYMENT = 2001;

	public static int CODE_QUERY = 2002;

	public static int CODE_TRANSACTION = 2003;

	/**
	 * Redeclared from AsyncAction so that account implementations provide the run entry point.
	 */
	@Override
	void execute(AsyncCallback callback);

	/**
	 * 获取当前登录账号信息
	 * 
	 * @return 账号信息
	 */
	UserInfoV3 getUserInfo();

	/**
	 * The id of the current account, as getUserInfo gives it.
	 */
	default int getUserId() {
		return getUserInfo().getUserId();
	}

	/**
	 * 获取当前登录的账号信息
	 * 
	 * @param callback 账号信息回调
	 */
	void getUserInfoAsync(UserInfoCallback callback);

	/**
	 * 获取登录类型，参考{@link #TYPE_TEL}
	 * 
	 * @return 登录类型
	 */
	int getLoginType();

	/**
	 * 判断是否用于登录
	 * 
	 * @return 如果用户已登录则返回<code>true</code>，否则返回<code>false</code>
	 */
	boolean isLoggedIn();

	/**
	 * 请求登录
	 * 
	 * <p>
	 * 如果用户已登录，无论登录方式是否相同，都视为成功
	 * 
	 * @param callback 登录情况回调
	 */
	void login(AccountService.LoginCallback callback);

	/**
	 * 支付
	 * 
	 * @param callback 支付结果回调
	 */
	void pay(AccountService.PaymentCallback callback);

	/**
	 * 提交账号信息
	 * 
	 * @param productId 账号
	 * @param productName 账号类型
	 * @param currency 附加信息
	 * @param receipt 凭据
	 * @param callback 结果回调
	 */
	void purchase(String productId, String productName, String currency, String receipt,
			AccountService.LoginCallback callback);

	/**
	 * 获取历史交易记录
	 * 
	 * @param callback 交易结果回调
	 */
	void queryTransactions(AccountService.TransactionCallback callback);

	/**
	 * 退出登录
	 * 
	 * @param listener 退出登录回调
	 */
	void logout(ResultCallback listener);

	/**
	 * 删除账号
	 */
	void remove();

	/**
	 * 登录回调
	 */
	public interface LoginCallback {

		/**
		 * 登录成功
		 * 
		 * @param account 账号信息
		 */
		void onLogin(UserInfoV3 account);

		/**
		 * 登录失败
		 * 
		 * @param e 异常
		 */
		void onFailure(Throwable e);
	}

	/**
	 * Receives the result of pay, or the exception that stopped it.
	 */
	public interface PaymentCallback {

		/**
		 * 支付结果汇报
		 * 
		 * @param payment 支付结果
		 */
		void onPayment(UserPaymentInfo payment);

		/**
		 * 支付异常
		 * 
		 * @param e 异常
		 */
		void onFailure(Throwable e);
	}

	/**
	 * 账号信息回调
	 */
	public interface UserInfoCallback {

		/**
		 * 账号信息有效时
		 * 
		 * @param userInfo 账号信息
		 */
		void onUserInfo(UserInfoV3 userInfo);

		/**
		 * 产生异常时
		 * 
		 * @param t 异常
		 */
		void onFailure(Throwable t);
	}

	/**
	 * 历史交易回调
	 */
	public interface TransactionCallback {

		/**
		 * 获取交易记录成功
		 * 
		 * @param transactions 交易记录
		 */
		void onTransactions(UserTransactionInfo transactions);

		/**
		 * 获取交易记录失败
		 */
		void onFailure(Throwable e);
	}

	/**
	 * 成功回调
	 */
	public interface ResultCallback {

		/**
		 * 成功
		 */
		void onSuccess();

		/**
		 * 失败
		 * 
		 * @param e 异常
		 */
		void onFailure(Throwable e);
	}
}
