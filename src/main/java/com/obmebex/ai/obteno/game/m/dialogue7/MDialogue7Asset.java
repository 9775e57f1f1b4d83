/*
 * Binds this game's asset declarations to a JadeGame by passing it unchanged to the MDialogueAsset
 * constructor.
 */
package com.obmebex.ai.obteno.game.m.dialogue7;

import com.obmebex.ai.obteno.game.m.base.MDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源声明文件
 *
 */
public class MDialogue7Asset extends MDialogueAsset {
    public MDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
