/*
 * Provides one shared review game, created on first use, and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.ui.payment.review;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiPaymentReviewGame extends BaseUiGame<UiPaymentReviewWorld, UiPaymentReviewAsset> {

    private static UiPaymentReviewGame instance;

    /**
     * Builds the instance on the first call and returns that same instance on every later call.
     */
    public static UiPaymentReviewGame getInstance() {
        if (instance == null) {
            instance = new UiPaymentReviewGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
