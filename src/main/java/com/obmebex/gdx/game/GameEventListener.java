package com.obmebex.gdx.game;

import com.obmebex.gdx.jade.JadeGame;

/**
 * Receives game-level events. What eventObj holds is decided by the sender.
 */
public interface GameEventListener {

    /**
     * 当游戏层级事件发生时
     *
     * @param game     游戏实例
     * @param eventObj 事件数据
     */
    void onEvent(JadeGame game, Object eventObj);
}
