/*
 * Dialogue asset for dialogue1; it only hands the game to EDialogueAsset.
 */
package com.obmebex.ai.obteno.game.e.dialogue1;

import com.obmebex.ai.obteno.game.e.base.EDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EDialogue1Asset extends EDialogueAsset {

    public EDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
