/*
 * Passes the game to PDialogueAsset unchanged and serves as the asset type argument for
 * PDialogue2Game and PDialogue2World.
 */
package com.obmebex.ai.obteno.game.p.dialogue2;

import com.obmebex.ai.obteno.game.p.base.PDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PDialogue2Asset extends PDialogueAsset {

    public PDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
