/*
 * Asset holder for scene2; the constructor only passes the game to BaseSceneAsset and adds nothing
 * of its own.
 */
package com.obmebex.ai.obteno.game.y.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 这里建立本游戏需要使用到的所有素材，例如：图像，文字(就是本地化翻译)，视频，声音
 */
public class YScene2Asset extends BaseSceneAsset {
    public YScene2Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }
}
