/*
 * Lazily created single game for the lesson report screen; its name comes from AssetInfo.TYPE,
 * which ties the game to that asset list.
 */
package com.obmebex.ai.obteno.game.ui.quiz.lessonreport;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiQuizLessonreportGame extends BaseUiGame<UiQuizLessonreportWorld, UiQuizLessonreportAsset> {

	private static UiQuizLessonreportGame instance;

	public static UiQuizLessonreportGame getInstance() {
		if (null == instance) {
			instance = new UiQuizLessonreportGame();
		}
		return instance;
	}

	@Override
	public String getGameName() {
		return AssetInfo.TYPE;
	}
}
