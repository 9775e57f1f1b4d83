/*
 * Asset holder for dialogue2 that only forwards the game reference to FDialogueAsset.
 */
package com.obmebex.ai.obteno.game.f.dialogue2;

import com.obmebex.ai.obteno.game.f.base.FDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FDialogue2Asset extends FDialogueAsset {

    public FDialogue2Asset(JadeGame<?, ?> jade) {
        super(jade);
    }
}
