/*
 * Loads level 22 assets purely through BaseSceneAsset, passing the game up and adding nothing
 * else.
 */
package com.obmebex.ai.obteno.game.j.scene22;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 第22关（JScene22） 资源加载
 */
public class JScene22Asset extends BaseSceneAsset {

    public JScene22Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
