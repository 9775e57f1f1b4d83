/*
 * Quiz popup game base that pairs a quiz popup world with a BaseQuizPopupAsset and holds a
 * QuizGameEntity, which stays null until setQuizEntity is called.
 */
package com.obmebex.ai.obteno.game.base.quiz.popup;

import com.obmebex.ai.obteno.game.base.BaseGame;
import com.obmebex.ai.obteno.quiz.entity.QuizGameEntity;

/**
 * 测验弹窗游戏
 */
public abstract class BaseQuizPopupGame<W extends BaseQuizPopupWorld<?,?>,A extends BaseQuizPopupAsset> extends BaseGame<W, A> {

	private QuizGameEntity quizEntity;

	public QuizGameEntity getQuizEntity() {
		return quizEntity;
	}

	public void setQuizEntity(QuizGameEntity quizEntity)
	{
		this.quizEntity = quizEntity;
	}

}
