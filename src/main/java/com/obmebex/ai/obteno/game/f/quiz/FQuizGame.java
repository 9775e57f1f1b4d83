/*
 * Keeps one game object for this quiz, made on the first getInstance call and reused afterwards,
 * and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.f.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class FQuizGame extends BaseLessonQuizGame<FQuizWorld, FQuizAsset>
{
	private static FQuizGame instance;

	public static FQuizGame getInstance()
	{
		if (instance == null)
		{
			instance = new FQuizGame();
		}
		return instance;
	}

	@Override
	public String getAssetType()
	{
		return AssetInfo.TYPE;
	}
}
