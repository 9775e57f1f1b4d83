/*
 * Ties the shared dialogue asset base to this package, passing the owning game straight to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.c.dialogue4;

import com.obmebex.ai.obteno.game.c.base.CDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 * 
 */
public class CDialogue4Asset extends CDialogueAsset {

    public CDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
