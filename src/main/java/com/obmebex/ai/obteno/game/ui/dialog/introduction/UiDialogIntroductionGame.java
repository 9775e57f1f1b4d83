/*
 * Lazily created single instance of the introduction dialog game. It reports this package's
 * AssetInfo.TYPE as its name, which ties the game to that asset list.
 */
package com.obmebex.ai.obteno.game.ui.dialog.introduction;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogIntroductionGame extends BaseDialogGame<UiDialogIntroductionWorld, UiDialogIntroductionAsset> {

	private static UiDialogIntroductionGame instance;

	public static UiDialogIntroductionGame getInstance() {

		if (instance == null) {
			instance = new UiDialogIntroductionGame();
		}

		return instance;
	}

	@Override
	public String getGameName() {

		return AssetInfo.TYPE;
	}
}
