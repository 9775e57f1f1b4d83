/*
 * Asset holder for this dialogue game; its constructor passes the game to the shared dialogue
 * asset base.
 */
package com.obmebex.ai.obteno.game.t.dialogue7;

import com.obmebex.ai.obteno.game.t.base.TDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TDialogue7Asset extends TDialogueAsset {

    public TDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
