/*
 * Asset type for dialogue2 that adds nothing and passes the game straight to BDialogueAsset.
 */
package com.obmebex.ai.obteno.game.b.dialogue2;

import com.obmebex.ai.obteno.game.b.base.BDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BDialogue2Asset extends BDialogueAsset {

    public BDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
