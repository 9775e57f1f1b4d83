/*
 * World for this dialogue that, after the shared preparation, sets raisedPosition to the content
 * position shifted by 330 on y.
 */
package com.obmebex.ai.obteno.game.t.dialogue4;

import com.obmebex.ai.obteno.game.t.base.TDialogueWorld;

public class TDialogue4World extends TDialogueWorld<TDialogue4Game, TDialogue4Asset> {

    public TDialogue4World(TDialogue4Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        // Runs first, so the assignment below is what raisedPosition holds once preparation ends.
        super.onPrepare();

        // this dialogue uses its own raised position
        raisedPosition = getContent().getPosition().add(0,330);
    }

}
