/*
 * World for this lesson that keeps all of UDialogueWorld's preparation and adds no setup of its
 * own.
 */
package com.obmebex.ai.obteno.game.u.dialogue5;

import com.obmebex.ai.obteno.game.u.base.UDialogueWorld;

public class UDialogue5World extends UDialogueWorld<UDialogue5Game, UDialogue5Asset> {

    public UDialogue5World(UDialogue5Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

    }
}
