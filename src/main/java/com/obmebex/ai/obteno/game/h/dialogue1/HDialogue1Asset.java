/*
 * Asset holder for the dialogue1 scene that adds nothing to the dialogue base beyond forwarding
 * the game.
 */
package com.obmebex.ai.obteno.game.h.dialogue1;

import com.obmebex.ai.obteno.game.h.base.HDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HDialogue1Asset extends HDialogueAsset {

    public HDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
