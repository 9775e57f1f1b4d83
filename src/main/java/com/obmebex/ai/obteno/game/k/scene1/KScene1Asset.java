/*
 * Adds nothing to the base scene asset manager beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.k.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * k.scene1 的资源管理器
 */
public class KScene1Asset extends BaseSceneAsset {

    public KScene1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
