/*
 * Home-screen game singleton whose name, "ui.home", comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.home;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiHomeGame extends BaseUiGame<UiHomeWorld, UiHomeAsset> {

	private static UiHomeGame instance;

	/**
	 * Creates the instance on the first call and returns that same one afterwards.
	 */
	public static UiHomeGame getInstance() {
		if (instance == null) {
			instance = new UiHomeGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
