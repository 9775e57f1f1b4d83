/*
 * Ties this quiz's asset class to the shared lesson quiz base, passing the game straight through.
 */
package com.obmebex.ai.obteno.game.f.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FQuizAsset extends BaseLessonQuizAsset 
{
	public FQuizAsset(JadeGame<?, ?> game) 
	{
		super(game);
	}
}
