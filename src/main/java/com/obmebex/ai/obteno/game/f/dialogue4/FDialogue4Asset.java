/*
 * Resource holder for this game; it adds nothing of its own and passes the game to FDialogueAsset.
 */
package com.obmebex.ai.obteno.game.f.dialogue4;

import com.obmebex.ai.obteno.game.f.base.FDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 图片资源
 */
public class FDialogue4Asset extends FDialogueAsset {

    public FDialogue4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
