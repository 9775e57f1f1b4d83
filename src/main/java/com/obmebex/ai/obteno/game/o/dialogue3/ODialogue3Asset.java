/*
 * Asset class for this dialogue; it only passes the game to the ODialogueAsset constructor.
 */
package com.obmebex.ai.obteno.game.o.dialogue3;

import com.obmebex.ai.obteno.game.o.base.ODialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ODialogue3Asset extends ODialogueAsset {

    public ODialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
