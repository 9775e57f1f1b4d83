/*
 * Typed asset holder for dialogue 5 that passes the game straight to DDialogueAsset.
 */
package com.obmebex.ai.obteno.game.d.dialogue5;

import com.obmebex.ai.obteno.game.d.base.DDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class DDialogue5Asset extends DDialogueAsset {

    public DDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
