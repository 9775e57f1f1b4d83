/*
 * Asset wrapper for the N quiz; it only hands the game to BaseLessonQuizAsset.
 */
package com.obmebex.ai.obteno.game.n.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * N 测验题素材包装类
 */
public class NQuizAsset extends BaseLessonQuizAsset {

	public NQuizAsset(JadeGame<?, ?> game) {
		super(game);
	}

}
