/*
 * Asset holder for dialogue 2; it only forwards the game to DDialogueAsset.
 */
package com.obmebex.ai.obteno.game.d.dialogue2;

import com.obmebex.ai.obteno.game.d.base.DDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 */
public class DDialogue2Asset extends DDialogueAsset {

    public DDialogue2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
