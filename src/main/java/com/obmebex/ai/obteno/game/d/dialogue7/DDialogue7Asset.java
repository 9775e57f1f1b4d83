/*
 * Typed asset holder for dialogue 7 that passes the game straight to DDialogueAsset.
 */
package com.obmebex.ai.obteno.game.d.dialogue7;

import com.obmebex.ai.obteno.game.d.base.DDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DDialogue7Asset extends DDialogueAsset {

    public DDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
