/*
 * World for dialogue1 that binds FDialogueWorld to this scene's game and asset types and passes
 * the asset up.
 */
package com.obmebex.ai.obteno.game.f.dialogue1;

import com.obmebex.ai.obteno.game.f.base.FDialogueWorld;

public class FDialogue1World extends FDialogueWorld<FDialogue1Game, FDialogue1Asset> {

    public FDialogue1World(FDialogue1Asset asset) {
        super(asset);
    }
}
