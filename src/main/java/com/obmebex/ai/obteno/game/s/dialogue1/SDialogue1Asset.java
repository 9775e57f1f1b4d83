/*
 * Asset holder for dialogue 1 that passes the game to SDialogueAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.s.dialogue1;

import com.obmebex.ai.obteno.game.s.base.SDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SDialogue1Asset extends SDialogueAsset {

    public SDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
