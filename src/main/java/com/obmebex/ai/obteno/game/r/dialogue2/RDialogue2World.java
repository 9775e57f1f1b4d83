/*
 * World for dialogue 2 that extends the shared dialogue preparation by setting a raised position
 * for its content.
 */
package com.obmebex.ai.obteno.game.r.dialogue2;

import com.obmebex.ai.obteno.game.r.base.RDialogueWorld;

public class RDialogue2World extends RDialogueWorld<RDialogue2Game, RDialogue2Asset> {

    public RDialogue2World(RDialogue2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Runs after the base preparation and offsets the content position by 330 on y, e.g.
        // content at (100, 50) gives (100, 380).
        raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }
}
