/*
 * Asset holder for the review-mode dialog; it adds nothing to what BaseDialogAsset loads for the
 * game.
 */
package com.obmebex.ai.obteno.game.ui.dialog.reviewmode;

import com.obmebex.ai.obteno.game.base.BaseDialogAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UiDialogReviewmodeAsset extends BaseDialogAsset {

    public UiDialogReviewmodeAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
