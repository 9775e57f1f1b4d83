/*
 * Singleton game that gates an action behind the parental question dialog.
 * requireParentalControlOrElse wraps the success and fail actions in a callback, stores it, and
 * shows the dialog. The world later reads the callback with getCallback and calls onSuccess or
 * onFail after dismissing. When vsync is off and FrameTiming is enabled, the success action runs
 * at once with no dialog. release clears the stored callback.
 */
package com.obmebex.ai.obteno.game.ui.dialog.parental;

import com.obmebex.gdx.game.type.ParentalControlGame;

import app.config.FrameTiming;
import app.config.ScreenConfig;

public class UiDialogParentalGame extends ParentalControlGame<UiDialogParentalWorld, UiDialogParentalAsset> {

	public static UiDialogParentalGame getInstance() {

		if (instance == null) {
			instance = new UiDialogParentalGame();
		}

		return instance;
	}

	private static UiDialogParentalGame instance;

	@Override
	public String getPackageName() {
		return "aiphonics";
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}

	private ParentalControlCallback callback;

	@Override
	public void requireParentalControl(final Runnable successAction) {
		// A null fail action means cancelling runs nothing beyond closing.
		requireParentalControlOrElse(successAction,null);
	}

	@Override
	public void requireParentalControlOrElse(final Runnable successAction, final Runnable failAction) {

		if (!ScreenConfig.vsyncEnabled && FrameTiming.enabled) {
			if (successAction != null) {
				successAction.run();
			}
		} else {

			startParentalControl(new ParentalControlCallback() {

				@Override
				public void onSuccess() {

					if (successAction != null) {
						successAction.run();
					}
				}

				@Override
				public void onFail() {
					if (failAction != null){
						failAction.run();
					}
				}
			});
			show();
		}

	}

	@Override
	public void startParentalControl(ParentalControlCallback callback) {
		// Replaces any earlier callback, so only the latest request is answered.
		this.callback = callback;
	}

	@Override
	public ParentalControlCallback getCallback() {
		return this.callback;
	}

	@Override
	public synchronized void release() {
		super.release();
		callback = null;
	}
}
