/*
 * Only passes the game to BaseSceneAsset; KScene4Game and KScene4World are typed on it.
 */
package com.obmebex.ai.obteno.game.k.scene4;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源管理器。
 */
public class KScene4Asset extends BaseSceneAsset {

    public KScene4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
