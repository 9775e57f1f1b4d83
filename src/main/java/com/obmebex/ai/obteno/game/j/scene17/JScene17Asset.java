/*
 * Holds the scene's loaded resources and passes the owning game straight to the shared base asset
 * class.
 */
package com.obmebex.ai.obteno.game.j.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 *
 */
public class JScene17Asset extends BaseSceneAsset {

    public JScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
