/*
 * Asset holder for this lesson; it adds nothing and hands the game straight to UDialogueAsset.
 */
package com.obmebex.ai.obteno.game.u.dialogue3;

import com.obmebex.ai.obteno.game.u.base.UDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class UDialogue3Asset extends UDialogueAsset {

    public UDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
