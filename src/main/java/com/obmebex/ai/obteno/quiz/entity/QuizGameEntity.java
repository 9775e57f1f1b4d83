package com.obmebex.ai.obteno.quiz.entity;

import com.badlogic.gdx.graphics.g2d.a_2;
import com.obmebex.gdx.game.GameEntity;

public class QuizGameEntity extends GameEntity {

	/** 是否渲染游戏本身 */
	private boolean isGameRendering = true;

	/**
	 * Draws nothing while rendering is switched off; it starts switched on.
	 */
	@Override
	public void draw(a_2 batch) {
		if (this.isGameRendering) {
			super.draw(batch);
		}
	}

	public void setGameRendering(boolean isGameRendering) {
		this.isGameRendering = isGameRendering;
	}
}
