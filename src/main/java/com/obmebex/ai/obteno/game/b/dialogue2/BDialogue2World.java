/*
 * World for dialogue2 that keeps BDialogueWorld's behaviour and only types it to this game's
 * classes.
 */
package com.obmebex.ai.obteno.game.b.dialogue2;

import com.obmebex.ai.obteno.game.b.base.BDialogueWorld;

public class BDialogue2World extends BDialogueWorld<BDialogue2Game, BDialogue2Asset> {

    public BDialogue2World(BDialogue2Asset asset) {
        super(asset);
    }
}
