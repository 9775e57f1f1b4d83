/*
 * Lesson asset class that only forwards the owning game to the shared dialogue base.
 */
package com.obmebex.ai.obteno.game.t.dialogue6;

import com.obmebex.ai.obteno.game.t.base.TDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TDialogue6Asset extends TDialogueAsset {

    public TDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
