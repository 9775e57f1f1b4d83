/*
 * Asset manager for scene 3, adding nothing to BaseSceneAsset beyond passing the game up.
 */
package com.obmebex.ai.obteno.game.r.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏自定义图片、图集、声音音乐和视频的管理类
 */
public class RScene3Asset extends BaseSceneAsset {

    public RScene3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
