/*
 * Asset loader for the chapter-five start scene; it adds nothing and hands the game straight to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.g.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 管理游戏资源载入
 */
public class GChapter5startAsset extends BaseChapterStartAsset {

    public GChapter5startAsset(JadeGame<?, ?> game) {

        super(game);

    }
}
