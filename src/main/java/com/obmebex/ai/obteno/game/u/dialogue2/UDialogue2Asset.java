/*
 * Gives the second dialogue its own asset class on the shared dialogue asset base, passing the
 * game through.
 */
package com.obmebex.ai.obteno.game.u.dialogue2;

import com.obmebex.ai.obteno.game.u.base.UDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UDialogue2Asset extends UDialogueAsset {

    public UDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
