/*
 * Asset manager for this review game; it adds nothing and passes the game straight to
 * BaseReviewAsset.
 */
package com.obmebex.ai.obteno.game.review.game119z;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理
 */
public class ReviewGame119zAsset extends BaseReviewAsset {

    public ReviewGame119zAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
