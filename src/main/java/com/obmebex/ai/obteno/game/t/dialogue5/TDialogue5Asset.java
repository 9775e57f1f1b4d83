/*
 * Lesson asset class that only forwards the owning game to the shared dialogue base.
 */
package com.obmebex.ai.obteno.game.t.dialogue5;

import com.obmebex.ai.obteno.game.t.base.TDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TDialogue5Asset extends TDialogueAsset {

    public TDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
