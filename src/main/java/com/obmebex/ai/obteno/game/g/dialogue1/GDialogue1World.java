/*
 * Binds GDialogueWorld to the dialogue1 game and asset types and forwards the asset to its
 * constructor.
 */
package com.obmebex.ai.obteno.game.g.dialogue1;

import com.obmebex.ai.obteno.game.g.base.GDialogueWorld;

public class GDialogue1World extends GDialogueWorld<GDialogue1Game, GDialogue1Asset> {

    public GDialogue1World(GDialogue1Asset asset) {
        super(asset);
    }

}
