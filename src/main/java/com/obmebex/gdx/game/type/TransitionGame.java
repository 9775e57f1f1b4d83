/*
 * Declares a JadeGame subtype that plays transitions between a previous and a next JadeGame. It
 * has start and finish hooks that each take a Runnable and a query for whether one is running, and
 * skipping is refused unless a subclass overrides it.
 */
package com.obmebex.gdx.game.type;

import com.obmebex.gdx.jade.JadeAsset;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeWorld;

public abstract class TransitionGame<W extends JadeWorld, A extends JadeAsset> extends JadeGame<W, A> {

    // 开启动画
    public abstract void startTransition(JadeGame preGame, JadeGame nextGame, Runnable run);

    // 是否正在动画播放中
    public abstract boolean isTransitioning();

    // 结束动画
    public abstract void finishTransition(JadeGame preGame, JadeGame nextGame, Runnable run);

    // 是否可以跳过
    public boolean canSkip() {
        return false;
    }
}
