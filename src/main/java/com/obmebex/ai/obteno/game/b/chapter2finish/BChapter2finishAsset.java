/*
 * Binds the chapter-finish asset base to this package, passing the owning game to
 * BaseChapterFinishAsset and adding nothing else.
 */
package com.obmebex.ai.obteno.game.b.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 过关动画
 */
public class BChapter2finishAsset extends BaseChapterFinishAsset {

    public BChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }



}
