/*
 * Lazily created singleton that names the room-shop dialog and holds the tutorialPending flag. The
 * world reads this flag once its entry animation ends to decide whether to run the furniture
 * tutorial, so the flag must be set before the dialog starts.
 */
package com.obmebex.ai.obteno.game.ui.dialog.roomshop;

import com.obmebex.ai.obteno.game.base.BaseDialogGame;

public class UiDialogRoomshopGame extends BaseDialogGame<UiDialogRoomshopWorld, UiDialogRoomshopAsset> {

    private boolean tutorialPending;

    public static UiDialogRoomshopGame getInstance() {
        if (instance == null) {
            instance = new UiDialogRoomshopGame();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

    private static UiDialogRoomshopGame instance;

    public boolean isTutorialPending() {
        return tutorialPending;
    }

    public void setTutorialPending(boolean tutorialPending) {
        this.tutorialPending = tutorialPending;
    }
}
