/*
 * Scene asset holder that adds no members and passes the game straight through to its base
 * constructor.
 */
package com.obmebex.ai.obteno.game.q.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源类，继承自游戏的基础资源类
 * 无其它特殊设置
 */
public class QScene25Asset extends BaseSceneAsset {


    public QScene25Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
