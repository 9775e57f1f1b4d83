/*
 * Asset holder for the lesson report screen; it adds nothing to the inherited asset handling.
 */
package com.obmebex.ai.obteno.game.ui.quiz.lessonreport;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiQuizLessonreportAsset extends BaseUiAsset {

	public UiQuizLessonreportAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
