/*
 * World for this dialogue; it adds no setup, and onPrepare only runs the shared dialogue
 * preparation.
 */
package com.obmebex.ai.obteno.game.t.dialogue2;

import com.obmebex.ai.obteno.game.t.base.TDialogueWorld;

public class TDialogue2World extends TDialogueWorld<TDialogue2Game, TDialogue2Asset> {

    public TDialogue2World(TDialogue2Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

}
