/*
 * Hands the owning game straight to the shared dialogue asset base and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.m.dialogue2;

import com.obmebex.ai.obteno.game.m.base.MDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MDialogue2Asset extends MDialogueAsset {
    public MDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
