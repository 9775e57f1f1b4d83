/*
 * Asset holder for scene 9 that adds nothing to BaseSceneAsset and only forwards the game.
 */
package com.obmebex.ai.obteno.game.h.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HScene9Asset extends BaseSceneAsset {
    public HScene9Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
