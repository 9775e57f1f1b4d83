/*
 * Passes the game on to WDialogueAsset and adds no state or behaviour of its own.
 */
package com.obmebex.ai.obteno.game.w.dialogue3;

import com.obmebex.ai.obteno.game.w.base.WDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class WDialogue3Asset extends WDialogueAsset {

    public WDialogue3Asset(JadeGame<?, ?> g) {
        super(g);
    }
}
