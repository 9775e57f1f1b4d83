/*
 * Holds scene 25's resources, passing the owning game straight to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.g.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 */
public class GScene25Asset extends BaseSceneAsset {

    public GScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
