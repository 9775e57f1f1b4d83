/*
 * Game30 asset holder that adds nothing to BaseReviewAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.review.game30;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame30Asset extends BaseReviewAsset {

    public ReviewGame30Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
