/*
 * Passes the game on to WDialogueAsset and adds no state or behaviour of its own.
 */
package com.obmebex.ai.obteno.game.w.dialogue2;

import com.obmebex.ai.obteno.game.w.base.WDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WDialogue2Asset extends WDialogueAsset {

    public WDialogue2Asset(JadeGame<?, ?> g) {
        super(g);
    }
}
