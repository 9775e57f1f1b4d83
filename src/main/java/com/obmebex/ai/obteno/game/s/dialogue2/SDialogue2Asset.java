/*
 * Asset holder for dialogue 2 that passes the game to SDialogueAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.s.dialogue2;

import com.obmebex.ai.obteno.game.s.base.SDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 说话练习：How is the weather?
 */
public class SDialogue2Asset extends SDialogueAsset {

    public SDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
