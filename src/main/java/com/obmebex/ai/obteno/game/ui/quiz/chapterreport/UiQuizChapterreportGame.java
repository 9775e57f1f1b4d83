/*
 * Lazily created single game for the chapter report screen; its name comes from AssetInfo.TYPE,
 * which ties the game to that asset list.
 */
package com.obmebex.ai.obteno.game.ui.quiz.chapterreport;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiQuizChapterreportGame extends BaseUiGame<UiQuizChapterreportWorld, UiQuizChapterreportAsset> {

	private static UiQuizChapterreportGame instance;

	public static UiQuizChapterreportGame getInstance() {
		if (null == instance) {
			instance = new UiQuizChapterreportGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
