/*
 * Lazily created single quiz game that pairs ZQuizWorld with ZQuizAsset and reports the "z.quiz"
 * asset type.
 */
package com.obmebex.ai.obteno.game.z.quiz;

import com.obmebex.ai.obteno.game.base.quiz.lesson.BaseLessonQuizGame;

public class ZQuizGame extends BaseLessonQuizGame<ZQuizWorld, ZQuizAsset> {

	private static ZQuizGame instance;

    public static ZQuizGame getInstance() {

        if (instance == null) {
            instance = new ZQuizGame();
        }

        return instance;
    }

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}
}
