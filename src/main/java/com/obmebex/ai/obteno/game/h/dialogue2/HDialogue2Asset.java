/*
 * Adds nothing to HDialogueAsset; the constructor only passes the game through to the base class.
 */
package com.obmebex.ai.obteno.game.h.dialogue2;

import com.obmebex.ai.obteno.game.h.base.HDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HDialogue2Asset extends HDialogueAsset {

    public HDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
