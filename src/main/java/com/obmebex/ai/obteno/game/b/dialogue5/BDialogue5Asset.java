/*
 * Holds the assets for dialogue 5 by passing the game straight to BDialogueAsset and adding
 * nothing of its own.
 */
package com.obmebex.ai.obteno.game.b.dialogue5;

import com.obmebex.ai.obteno.game.b.base.BDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BDialogue5Asset extends BDialogueAsset {

    public BDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
