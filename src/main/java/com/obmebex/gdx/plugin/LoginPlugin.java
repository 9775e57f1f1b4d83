/*
 * Logs a user in by phone number. An already logged-in user is returned at once, fullscreen mode
 * prompts for the number, and every other mode fails.
 */
package com.obmebex.gdx.plugin;

import com.obmebex.gdx.log.AppRuntimeException;
import com.obmebex.gdx.log.UserCancelException;
import com.obmebex.gdx.plugin.base.BaseUserPlugin;
import app.config.ScreenConfig;
import app.dialog.Dialogs;
import input.InputCallback;

public class LoginPlugin extends BaseUserPlugin {

	@Override
	public void login(final LoginCallback callback) {
		if (isLoggedIn()) {
			callback.onLogin(getUserInfo());
		} else if (ScreenConfig.fullscreen) {
			Dialogs.showDefaultPrompt("登录账号", "电话号码", new InputCallback() {

				@Override
				public void onInput(String input) {
					// The number is passed as both productId and currency, with "tel" as
					// productName and no receipt.
					PluginBase.accountService.purchase(input, "tel", input, null, callback);
				}

				@Override
				public void cancel() {
					callback.onFailure(new UserCancelException("login cancelled"));
				}
			});
		} else {
			callback.onFailure(new AppRuntimeException("login is not supported for the platform"));
		}
	}
}
