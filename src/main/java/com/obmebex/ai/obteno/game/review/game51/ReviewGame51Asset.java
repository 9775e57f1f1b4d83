/*
 * Holds the assets for this game; it only passes the game to BaseReviewAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.review.game51;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏内资源配置
 */
public class ReviewGame51Asset extends BaseReviewAsset {

    public ReviewGame51Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
