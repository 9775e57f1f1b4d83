/*
 * Loads level 23 assets purely through BaseSceneAsset, passing the game up and adding nothing
 * else.
 */
package com.obmebex.ai.obteno.game.j.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 第23关（JScene23） 资源加载
 */
public class JScene23Asset extends BaseSceneAsset {

    public JScene23Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
