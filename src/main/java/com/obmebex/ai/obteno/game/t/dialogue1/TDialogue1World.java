/*
 * World for dialogue1. It keeps the TDialogueWorld setup and, once preparation runs, sets
 * raisedPosition from the content position with 330 added to y.
 */
package com.obmebex.ai.obteno.game.t.dialogue1;

import com.obmebex.ai.obteno.game.t.base.TDialogueWorld;

public class TDialogue1World extends TDialogueWorld<TDialogue1Game, TDialogue1Asset> {

    public TDialogue1World(TDialogue1Asset asset) {
        super(asset);
    }
    
    @Override
    public void onPrepare() {
    	super.onPrepare();
    	// The base onPrepare runs first. Then, for content at (100, 50), raisedPosition becomes
    	// (100, 380).
    	raisedPosition = getContent().getPosition().add(0.0F, 330.0F);
    }
}
