/*
 * Asset holder for scene 11. It adds nothing and hands the game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.r.scene11;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

public class RScene11Asset extends BaseSceneAsset {
    public RScene11Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
