/*
 * Asset class for dialogue1. It passes the game to TDialogueAsset and adds no behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.t.dialogue1;

import com.obmebex.ai.obteno.game.t.base.TDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TDialogue1Asset extends TDialogueAsset {

    public TDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
