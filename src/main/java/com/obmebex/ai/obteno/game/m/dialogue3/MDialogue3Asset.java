/*
 * Hands the owning game straight to the shared dialogue asset base and adds nothing of its own.
 */
package com.obmebex.ai.obteno.game.m.dialogue3;

import com.obmebex.ai.obteno.game.m.base.MDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MDialogue3Asset extends MDialogueAsset {
    public MDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
