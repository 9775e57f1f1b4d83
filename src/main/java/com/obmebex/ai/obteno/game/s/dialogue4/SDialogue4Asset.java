/*
 * Asset holder that adds nothing to SDialogueAsset and only passes the game on to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.s.dialogue4;

import com.obmebex.ai.obteno.game.s.base.SDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Obteno 游戏 Asset 类
 */
public class SDialogue4Asset extends SDialogueAsset {

    public SDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
