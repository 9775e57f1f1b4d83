/*
 * World for dialogue 7, built from its DDialogue7Asset and handed unchanged to DDialogueWorld.
 */
package com.obmebex.ai.obteno.game.d.dialogue7;

import com.obmebex.ai.obteno.game.d.base.DDialogueWorld;

public class DDialogue7World extends DDialogueWorld<DDialogue7Game, DDialogue7Asset> {

    public DDialogue7World(DDialogue7Asset assetExpansion) {
        super(assetExpansion);
    }

}
