/*
 * Scene asset type that only forwards the game to BaseSceneAsset's constructor.
 */
package com.obmebex.ai.obteno.game.y.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/** 场景5素材 */
public class YScene5Asset extends BaseSceneAsset {

    public YScene5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
