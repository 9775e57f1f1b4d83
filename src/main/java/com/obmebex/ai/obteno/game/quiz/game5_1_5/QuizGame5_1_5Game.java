/*
 * Binds this quiz's World and Asset types to the popup quiz base, reports the asset type key from
 * AssetInfo, and keeps one shared static instance.
 */
package com.obmebex.ai.obteno.game.quiz.game5_1_5;

import com.obmebex.ai.obteno.game.base.quiz.popup.BaseQuizPopupGame;

public class QuizGame5_1_5Game extends BaseQuizPopupGame<QuizGame5_1_5World, QuizGame5_1_5Asset> {

	@Override
	public String getAssetType() {
		return AssetInfo.TYPE;
	}

	// ==============================================================
	// 静态方法
	// ==============================================================
    private static QuizGame5_1_5Game instance = null;

    /**
     * 取得游戏对象
     *
     * @return 游戏对象
     */
    public static QuizGame5_1_5Game getInstance() {
        if (instance == null) {
            instance = new QuizGame5_1_5Game();
        }

        return instance;
    }

	/**
	 * Unlike getInstance, this always builds a new game, and later getInstance calls return that
	 * new one.
	 */
	public static QuizGame5_1_5Game newInstance() {
	    instance = new QuizGame5_1_5Game();

	    return instance;
	}
}
