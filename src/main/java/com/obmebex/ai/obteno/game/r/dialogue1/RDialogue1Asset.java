/*
 * Asset holder for dialogue 1; it only passes the game to the shared dialogue asset constructor.
 */
package com.obmebex.ai.obteno.game.r.dialogue1;

import com.obmebex.ai.obteno.game.r.base.RDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RDialogue1Asset extends RDialogueAsset {

    public RDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
