/*
 * Singleton game for the contact dialog: getInstance creates it on the first call and returns that
 * same object after, and getGameName returns AssetInfo.TYPE to tie it to this package's asset
 * list.
 */
package com.obmebex.ai.obteno.game.ui.dialog.contact;

import com.obmebex.lib.gdx.core.dialog.DialogGame;

public class UiDialogContactGame extends DialogGame<UiDialogContactWorld, UiDialogContactAsset> {

	private static UiDialogContactGame instance;

	public static UiDialogContactGame getInstance() {
		if (instance == null) {
			instance = new UiDialogContactGame();
		}
		return instance;
	}

	@Override
	public String getPackageName() {
		return "aiphonics";
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
