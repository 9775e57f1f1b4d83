/*
 * Asset type for dialogue4 that adds nothing and passes the game straight to BDialogueAsset.
 */
package com.obmebex.ai.obteno.game.b.dialogue4;

import com.obmebex.ai.obteno.game.b.base.BDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BDialogue4Asset extends BDialogueAsset {

    public BDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
