/*
 * Typed asset holder for dialogue 6 that passes the game straight to DDialogueAsset.
 */
package com.obmebex.ai.obteno.game.d.dialogue6;

import com.obmebex.ai.obteno.game.d.base.DDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DDialogue6Asset extends DDialogueAsset {

    public DDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
