/*
 * Gives scene 19 its own asset type, which OScene19Game and OScene19World use as a type argument;
 * all behavior comes from BaseSceneAsset.
 */
package com.obmebex.ai.obteno.game.o.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源创建
 *
 */
public class OScene19Asset extends BaseSceneAsset {

    public OScene19Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
