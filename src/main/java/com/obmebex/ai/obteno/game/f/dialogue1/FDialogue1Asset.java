/*
 * Asset holder for dialogue1 that only forwards the game reference to FDialogueAsset.
 */
package com.obmebex.ai.obteno.game.f.dialogue1;

import com.obmebex.ai.obteno.game.f.base.FDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FDialogue1Asset extends FDialogueAsset {

    public FDialogue1Asset(JadeGame<?, ?> jade) {
        super(jade);
    }
}
