/*
 * Asset holder that adds nothing to SDialogueAsset and only passes the game on to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.s.dialogue3;

import com.obmebex.ai.obteno.game.s.base.SDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Obteno 游戏 Asset 类
 */
public class SDialogue3Asset extends SDialogueAsset {

    public SDialogue3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
