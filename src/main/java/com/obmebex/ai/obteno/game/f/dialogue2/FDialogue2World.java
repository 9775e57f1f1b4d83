/*
 * World for dialogue2 that binds FDialogueWorld to this scene's game and asset types and passes
 * the asset up.
 */
package com.obmebex.ai.obteno.game.f.dialogue2;

import com.obmebex.ai.obteno.game.f.base.FDialogueWorld;

public class FDialogue2World extends FDialogueWorld<FDialogue2Game, FDialogue2Asset> {

    public FDialogue2World(FDialogue2Asset asset) {
        super(asset);
    }
}
