/*
 * Asset type for dialogue3 that adds nothing and passes the game straight to BDialogueAsset.
 */
package com.obmebex.ai.obteno.game.b.dialogue3;

import com.obmebex.ai.obteno.game.b.base.BDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BDialogue3Asset extends BDialogueAsset {

    public BDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
