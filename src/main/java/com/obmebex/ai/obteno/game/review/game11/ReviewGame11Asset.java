/*
 * Adds no behaviour of its own: its only constructor passes the game straight to BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game11;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 复习游戏11的资源加载管理器，继承BaseReviewAsset
 */
public class ReviewGame11Asset extends BaseReviewAsset {

    public ReviewGame11Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
