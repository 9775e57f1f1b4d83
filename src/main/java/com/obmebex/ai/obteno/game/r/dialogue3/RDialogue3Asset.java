/*
 * Subclass of RDialogueAsset that only passes the JadeGame to the base constructor and adds
 * nothing else.
 */
package com.obmebex.ai.obteno.game.r.dialogue3;

import com.obmebex.ai.obteno.game.r.base.RDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RDialogue3Asset extends RDialogueAsset {

    public RDialogue3Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }

}
