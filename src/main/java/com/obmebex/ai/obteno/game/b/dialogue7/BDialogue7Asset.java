/*
 * Passes the game to the BDialogueAsset constructor and adds no fields or behaviour of its own.
 */
package com.obmebex.ai.obteno.game.b.dialogue7;

import com.obmebex.ai.obteno.game.b.base.BDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BDialogue7Asset extends BDialogueAsset {

    public BDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
