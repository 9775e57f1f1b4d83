/*
 * World for this lesson that keeps all of UDialogueWorld's preparation and adds no setup of its
 * own.
 */
package com.obmebex.ai.obteno.game.u.dialogue3;

import com.obmebex.ai.obteno.game.u.base.UDialogueWorld;

public class UDialogue3World extends UDialogueWorld<UDialogue3Game, UDialogue3Asset> {

    public UDialogue3World(UDialogue3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

    }
}
