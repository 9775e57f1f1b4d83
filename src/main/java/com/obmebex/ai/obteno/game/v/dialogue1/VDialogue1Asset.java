/*
 * Passes the game to the shared dialogue asset base without adding any behaviour.
 */
package com.obmebex.ai.obteno.game.v.dialogue1;

import com.obmebex.ai.obteno.game.v.base.VDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class VDialogue1Asset extends VDialogueAsset {

    public VDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
