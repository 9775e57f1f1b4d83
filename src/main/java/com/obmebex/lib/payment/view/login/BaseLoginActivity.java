/*
 * A login activity that reports its lifecycle to the optional PluginBase.logPlugin, tagging each
 * event with ScreenConfig.title. When no plugin is set it skips logging. When it resumes while
 * PluginBase.accountService already reports a logged-in user, it goes back at once instead of
 * logging the resume.
 */
package com.obmebex.lib.payment.view.login;

import android.os.Bundle;

import app.config.ScreenConfig;

import com.obmebex.babyutil.app.BaseActivity;
import com.obmebex.gdx.plugin.ILogPlugin;
import com.obmebex.gdx.plugin.PluginBase;

public class BaseLoginActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The plugin is read again at every event, so a plugin set or cleared later is picked up.
		ILogPlugin ctrl = PluginBase.logPlugin;
		if (ctrl != null) {
			ctrl.log(ScreenConfig.title, "activity-login-create");
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ILogPlugin ctrl = PluginBase.logPlugin;
		if (ctrl != null) {
			ctrl.log(ScreenConfig.title, "activity-login-destroy");
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		ILogPlugin ctrl = PluginBase.logPlugin;
		if (ctrl != null) {
			ctrl.log(ScreenConfig.title, "activity-login-pause");
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// Once logged in, the screen closes at once. That also sends the back event, and the
		// return skips the resume event.
		if (PluginBase.accountService.isLoggedIn()) {
			onBackPressed();
			return;
		}

		// 发送Resume事件
		ILogPlugin ctrl = PluginBase.logPlugin;
		if (ctrl != null) {
			ctrl.log(ScreenConfig.title, "activity-login-resume");
		}
	}

	@Override
	public void onBackPressed() {
		// Super runs first, so the screen starts closing before the back event is logged.
		super.onBackPressed();

		ILogPlugin ctrl = PluginBase.logPlugin;
		if (ctrl != null) {
			ctrl.log(ScreenConfig.title, "activity-login-back");
		}
	}
}
