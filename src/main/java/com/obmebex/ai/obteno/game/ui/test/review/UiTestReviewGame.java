/*
 * Lazily created single game for the review screen; it reports a fixed package name and uses
 * AssetInfo.TYPE as its game name, which ties it to the asset list.
 */
package com.obmebex.ai.obteno.game.ui.test.review;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiTestReviewGame extends BaseUiGame<UiTestReviewWorld, UiTestReviewAsset> {

	private static UiTestReviewGame instance;

	public static UiTestReviewGame getInstance() {
		if (instance == null) {
			instance = new UiTestReviewGame();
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
