/*
 * World for dialogue1 that keeps EDialogueWorld's behavior unchanged and only fixes its game and
 * asset types.
 */
package com.obmebex.ai.obteno.game.e.dialogue1;

import com.obmebex.ai.obteno.game.e.base.EDialogueWorld;

public class EDialogue1World extends EDialogueWorld<EDialogue1Game, EDialogue1Asset> {

    public EDialogue1World(EDialogue1Asset asset) {
        super(asset);
    }

}
