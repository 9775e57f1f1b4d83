/*
 * Holds the review screen's assets, adding nothing to BaseUiAsset beyond passing the game to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.ui.payment.review;

import com.obmebex.ai.obteno.game.base.BaseUiAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiPaymentReviewAsset extends BaseUiAsset {

    public UiPaymentReviewAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
