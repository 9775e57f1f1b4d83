/*
 * Scene asset holder that adds nothing of its own and passes the game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.l.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 资源配置
 */
public class LScene13Asset extends BaseSceneAsset {

    public LScene13Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
