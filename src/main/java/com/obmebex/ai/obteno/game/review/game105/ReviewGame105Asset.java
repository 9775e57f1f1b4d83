/*
 * Asset holder for this game that passes the game to BaseReviewAsset and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.review.game105;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame105Asset extends BaseReviewAsset {

    public ReviewGame105Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
