/*
 * World for dialogue3 that keeps BDialogueWorld's behaviour and only types it to this game's
 * classes.
 */
package com.obmebex.ai.obteno.game.b.dialogue3;

import com.obmebex.ai.obteno.game.b.base.BDialogueWorld;

public class BDialogue3World extends BDialogueWorld<BDialogue3Game, BDialogue3Asset> {

    public BDialogue3World(BDialogue3Asset asset) {
        super(asset);
    }
}
