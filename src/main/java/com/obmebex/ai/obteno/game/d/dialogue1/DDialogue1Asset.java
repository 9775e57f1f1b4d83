/*
 * Asset holder for dialogue 1; it only forwards the game to DDialogueAsset.
 */
package com.obmebex.ai.obteno.game.d.dialogue1;

import com.obmebex.ai.obteno.game.d.base.DDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 */
public class DDialogue1Asset extends DDialogueAsset {

    public DDialogue1Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
