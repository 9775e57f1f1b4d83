/*
 * Gives the first dialogue its own asset class on the shared dialogue asset base, passing the game
 * through.
 */
package com.obmebex.ai.obteno.game.u.dialogue1;

import com.obmebex.ai.obteno.game.u.base.UDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UDialogue1Asset extends UDialogueAsset {

    public UDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
