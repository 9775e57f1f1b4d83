/*
 * Gives scene 22 its own asset type by subclassing BaseSceneAsset without adding behavior.
 */
package com.obmebex.ai.obteno.game.r.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景22的Asset类
 *
 */
public class RScene22Asset extends BaseSceneAsset {

    public RScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
