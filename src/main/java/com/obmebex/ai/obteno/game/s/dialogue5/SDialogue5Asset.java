/*
 * Asset holder that adds nothing to SDialogueAsset and only passes the game on to the base
 * constructor.
 */
package com.obmebex.ai.obteno.game.s.dialogue5;

import com.obmebex.ai.obteno.game.s.base.SDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Obteno 游戏 Asset 类
 */
public class SDialogue5Asset extends SDialogueAsset {

    public SDialogue5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
