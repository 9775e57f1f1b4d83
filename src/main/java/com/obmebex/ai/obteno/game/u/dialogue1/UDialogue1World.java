/*
 * Builds the first dialogue's world by running the shared dialogue preparation, then setting its
 * own raised position.
 */
package com.obmebex.ai.obteno.game.u.dialogue1;

import com.obmebex.ai.obteno.game.u.base.UDialogueWorld;

public class UDialogue1World extends UDialogueWorld<UDialogue1Game, UDialogue1Asset> {

    public UDialogue1World(UDialogue1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // This assignment comes after super.onPrepare(), so it is the value left once preparation
        // ends: the content position offset by 0 horizontally and 330 vertically.
        this.raisedPosition = this.getContent().getPosition().add(0.0F, 330.0F);
    }
}
