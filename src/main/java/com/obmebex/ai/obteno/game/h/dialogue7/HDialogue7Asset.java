/*
 * Asset holder for this dialogue; it adds nothing and passes the game straight to the
 * HDialogueAsset constructor.
 */
package com.obmebex.ai.obteno.game.h.dialogue7;

import com.obmebex.ai.obteno.game.h.base.HDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 动画素材
 */
public class HDialogue7Asset extends HDialogueAsset {

    public HDialogue7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
