/*
 * Asset holder for scene 17 that adds nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.l.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源定义
 *
 */
public class LScene17Asset extends BaseSceneAsset {

    public LScene17Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
