/*
 * A login activity that keeps the lifecycle logging and logged-in auto-close of BaseLoginActivity
 * and only sets the login layout.
 */
package com.obmebex.lib.payment.view.login;

import android.os.Bundle;

import com.obmebex.lib.payment.R;

public class AlipayPaymentLoginActivity extends BaseLoginActivity {

	public static final String TAG = "AlipayPaymentLoginActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_login);
	}
}
