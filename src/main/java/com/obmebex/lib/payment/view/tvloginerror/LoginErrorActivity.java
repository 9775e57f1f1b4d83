/*
 * Hosts the login error layout and logs each lifecycle step under ScreenConfig.title when a log
 * plugin is present. On resume, an account that is already logged in closes the screen at once.
 */
package com.obmebex.lib.payment.view.tvloginerror;

import android.os.Bundle;

import com.obmebex.babyutil.app.BaseActivity;
import com.obmebex.gdx.plugin.ILogPlugin;
import com.obmebex.gdx.plugin.PluginBase;
import com.obmebex.lib.payment.R;

import app.config.ScreenConfig;

public class LoginErrorActivity extends BaseActivity {
	@Override
	public void onBackPressed() {
		// The back event is logged only after the activity has handled the press.
		super.onBackPressed();
		ILogPlugin logPlugin = PluginBase.logPlugin;
		if (logPlugin != null)
			logPlugin.log(ScreenConfig.title, "activity-login-error-back");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_payment_login_tv_error);
		ILogPlugin logPlugin = PluginBase.logPlugin;
		if (logPlugin != null)
			logPlugin.log(ScreenConfig.title, "activity-login-error-create");
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ILogPlugin logPlugin = PluginBase.logPlugin;
		if (logPlugin != null)
			logPlugin.log(ScreenConfig.title, "activity-login-error-destroy");
	}

	@Override
	protected void onPause() {
		super.onPause();
		ILogPlugin logPlugin = PluginBase.logPlugin;
		if (logPlugin != null)
			logPlugin.log(ScreenConfig.title, "activity-login-error-pause");
	}

	@Override
	public void onResume() {
		super.onResume();
		// Leaving through onBackPressed also logs the back event, and the return skips the resume
		// log, so a logged-in user produces a back entry but no resume entry.
		if(PluginBase.accountService.isLoggedIn()){
			onBackPressed();
			return;
		}

		ILogPlugin logPlugin = PluginBase.logPlugin;
		if (logPlugin != null)
			logPlugin.log(ScreenConfig.title,"activity-login-error-resume");
	}
}
