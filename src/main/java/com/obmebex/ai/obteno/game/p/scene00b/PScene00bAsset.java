/*
 * Asset holder for scene 00b that only passes its game to BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.p.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 资源列表 */
public class PScene00bAsset extends BaseSceneAsset {

    public PScene00bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
