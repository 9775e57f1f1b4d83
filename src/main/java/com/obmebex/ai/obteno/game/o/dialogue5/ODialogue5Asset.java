/*
 * Asset class for this dialogue; it only passes the game to the ODialogueAsset constructor.
 */
package com.obmebex.ai.obteno.game.o.dialogue5;

import com.obmebex.ai.obteno.game.o.base.ODialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ODialogue5Asset extends ODialogueAsset {

    public ODialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
