/*
 * Gives this scene its own asset manager type and passes the game straight to BaseSceneAsset
 * without adding behaviour.
 */
package com.obmebex.ai.obteno.game.g.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 关卡Asset管理器.
 *
 */
public class GScene12Asset extends BaseSceneAsset {

    public GScene12Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
