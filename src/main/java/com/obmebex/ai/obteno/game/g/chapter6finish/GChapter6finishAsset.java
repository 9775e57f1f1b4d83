/*
 * Asset loader for the chapter-six finish scene; it adds nothing and hands the game straight to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.g.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 管理游戏资源载入
 */
public class GChapter6finishAsset extends BaseChapterFinishAsset {

    public GChapter6finishAsset(JadeGame<?, ?> game) {

        super(game);

    }
}
