/*
 * Passes the game to PDialogueAsset unchanged and serves as the asset type argument for
 * PDialogue4Game and PDialogue4World.
 */
package com.obmebex.ai.obteno.game.p.dialogue4;

import com.obmebex.ai.obteno.game.p.base.PDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PDialogue4Asset extends PDialogueAsset {


    public PDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
