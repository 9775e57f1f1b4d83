/*
 * Asset class for dialogue1 that passes the game to ADialogueAsset and adds nothing else.
 */
package com.obmebex.ai.obteno.game.a.dialogue1;

import com.obmebex.ai.obteno.game.a.base.ADialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ADialogue1Asset extends ADialogueAsset {

    public ADialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
