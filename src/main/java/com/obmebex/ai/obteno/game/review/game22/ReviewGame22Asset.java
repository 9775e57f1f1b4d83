/*
 * Asset holder for game22 that adds nothing to BaseReviewAsset and passes the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.review.game22;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资产管理
 */
public class ReviewGame22Asset extends BaseReviewAsset {

    public ReviewGame22Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
