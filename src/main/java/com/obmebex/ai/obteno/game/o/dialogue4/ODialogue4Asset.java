/*
 * Asset class for this dialogue; it only passes the game to the ODialogueAsset constructor.
 */
package com.obmebex.ai.obteno.game.o.dialogue4;

import com.obmebex.ai.obteno.game.o.base.ODialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ODialogue4Asset extends ODialogueAsset {

    public ODialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
