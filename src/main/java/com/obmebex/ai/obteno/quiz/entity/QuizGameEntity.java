/*
 * Wraps a game entity so its drawing can be switched off while it stays in place.
 */
package com.obmebex.ai.obteno.quiz.entity;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.obmebex.gdx.game.GameEntity;

public class QuizGameEntity extends GameEntity {

	/** 是否渲染游戏本身 */
	private boolean isGameRendering = true;

	/**
	 * When the flag is false nothing is drawn at all, and the call to the parent's draw is skipped
	 * entirely.
	 */
	@Override
	public void draw(Batch batch) {
		if (this.isGameRendering) {
			super.draw(batch);
		}
	}

	public void setGameRendering(boolean isGameRendering) {
		this.isGameRendering = isGameRendering;
	}
}
