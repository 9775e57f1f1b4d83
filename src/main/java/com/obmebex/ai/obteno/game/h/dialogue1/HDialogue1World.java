/*
 * World for the dialogue1 scene on the dialogue base, adding one step at preparation that sets
 * raisedPosition.
 */
package com.obmebex.ai.obteno.game.h.dialogue1;

import com.obmebex.ai.obteno.game.h.base.HDialogueWorld;

public class HDialogue1World extends HDialogueWorld<HDialogue1Game, HDialogue1Asset> {

    public HDialogue1World(HDialogue1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Runs after the base preparation, adding 330 to y of the content position vector: content
        // at (100, 50) gives (100, 380).
        raisedPosition = this.getContent().getPosition().add(0.0F, 330.0F);
    }
}
