/*
 * Asset holder for this game; all of its loading behavior comes from BaseReviewAsset, built with
 * the given parent.
 */
package com.obmebex.ai.obteno.game.review.game53;

import com.obmebex.ai.obteno.game.base.BaseReviewAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ReviewGame53Asset extends BaseReviewAsset {

    public ReviewGame53Asset(JadeGame<?, ?> parent) {
        super(parent);
    }

}
