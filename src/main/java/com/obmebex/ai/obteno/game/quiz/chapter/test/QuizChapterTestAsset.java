/*
 * Supplies the test chapter quiz's assets by inheriting the base chapter quiz asset setup
 * unchanged.
 */
package com.obmebex.ai.obteno.game.quiz.chapter.test;

import com.obmebex.ai.obteno.game.base.quiz.chapter.BaseChapterQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class QuizChapterTestAsset extends BaseChapterQuizAsset {

	public QuizChapterTestAsset(JadeGame<?, ?> game) {
		super(game);
	}
}
