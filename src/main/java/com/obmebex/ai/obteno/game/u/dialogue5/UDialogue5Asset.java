/*
 * Asset holder for this lesson; it adds nothing and hands the game straight to UDialogueAsset.
 */
package com.obmebex.ai.obteno.game.u.dialogue5;

import com.obmebex.ai.obteno.game.u.base.UDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UDialogue5Asset extends UDialogueAsset {

    public UDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
