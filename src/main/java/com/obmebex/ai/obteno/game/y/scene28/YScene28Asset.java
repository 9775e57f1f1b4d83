/*
 * Scene 28 asset holder that passes its game to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.y.scene28;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏素材加载
 *
 */
public class YScene28Asset extends BaseSceneAsset {

    public YScene28Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
