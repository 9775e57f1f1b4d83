/*
 * Asset holder for dialogue 2; it only passes the game to the shared dialogue asset constructor.
 */
package com.obmebex.ai.obteno.game.r.dialogue2;

import com.obmebex.ai.obteno.game.r.base.RDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RDialogue2Asset extends RDialogueAsset {

    public RDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
