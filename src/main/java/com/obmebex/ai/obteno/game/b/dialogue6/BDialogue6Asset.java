/*
 * Holds the assets for dialogue 6 by passing the game straight to BDialogueAsset and adding
 * nothing of its own.
 */
package com.obmebex.ai.obteno.game.b.dialogue6;

import com.obmebex.ai.obteno.game.b.base.BDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BDialogue6Asset extends BDialogueAsset {

    public BDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
