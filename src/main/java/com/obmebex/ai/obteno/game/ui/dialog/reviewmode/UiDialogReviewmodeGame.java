/*
 * Lazily created singleton that names the review-mode dialog and holds the listener its world
 * calls when the easy or hard button is pressed. The listener must be set before a click for the
 * callback to fire. release clears it, so each new showing needs setListener again.
 */
package com.obmebex.ai.obteno.game.ui.dialog.reviewmode;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogReviewmodeGame extends BaseDialogGame<UiDialogReviewmodeWorld, UiDialogReviewmodeAsset> {

    public static UiDialogReviewmodeGame getInstance() {
        if (instance == null) {
            instance = new UiDialogReviewmodeGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    private static UiDialogReviewmodeGame instance;

    private ReviewModeListener listener;

    public ReviewModeListener getReviewModeListener() {
        return listener;
    }

    public void setListener(ReviewModeListener listener) {
        this.listener = listener;
    }

    public interface ReviewModeListener {
        void onHardClicked();

        void onEasyClicked();
    }

    @Override
    public synchronized void release() {
        super.release();
        listener = null;
    }
}
