/*
 * Dialogue asset for dialogue2; it only hands the game to EDialogueAsset.
 */
package com.obmebex.ai.obteno.game.e.dialogue2;

import com.obmebex.ai.obteno.game.e.base.EDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EDialogue2Asset extends EDialogueAsset {

    public EDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
