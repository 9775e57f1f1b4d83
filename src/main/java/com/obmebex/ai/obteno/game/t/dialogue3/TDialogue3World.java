/*
 * World for this dialogue; it adds no setup, and onPrepare only runs the shared dialogue
 * preparation.
 */
package com.obmebex.ai.obteno.game.t.dialogue3;

import com.obmebex.ai.obteno.game.t.base.TDialogueWorld;

public class TDialogue3World extends TDialogueWorld<TDialogue3Game, TDialogue3Asset> {

    public TDialogue3World(TDialogue3Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();


    }

}
