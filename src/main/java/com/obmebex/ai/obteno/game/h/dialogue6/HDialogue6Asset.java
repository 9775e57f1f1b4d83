/*
 * Asset holder for this dialogue; it adds nothing and passes the game straight to the
 * HDialogueAsset constructor.
 */
package com.obmebex.ai.obteno.game.h.dialogue6;

import com.obmebex.ai.obteno.game.h.base.HDialogueAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 动画素材
 */
public class HDialogue6Asset extends HDialogueAsset {

    public HDialogue6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
