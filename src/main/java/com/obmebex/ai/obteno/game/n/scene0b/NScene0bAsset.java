/*
 * Asset holder for scene0b that only forwards the game to BaseSceneAsset and adds no members.
 */
package com.obmebex.ai.obteno.game.n.scene0b;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
* 初始化和管理游戏使用的所有游戏特有的素材、模型和音频等资源，不要包含world专用资源
*/
public class NScene0bAsset extends BaseSceneAsset {

    public NScene0bAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
