/*
 * Scene 29 asset holder that passes its game to BaseSceneAsset and adds no members of its own.
 */
package com.obmebex.ai.obteno.game.y.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏素材加载
 *
 */
public class YScene29Asset extends BaseSceneAsset {

    public YScene29Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
