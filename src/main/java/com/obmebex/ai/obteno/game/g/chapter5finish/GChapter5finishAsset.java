/*
 * Asset loader for the chapter-five finish scene; it adds nothing and hands the game straight to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.g.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 管理游戏资源载入
 */
public class GChapter5finishAsset extends BaseChapterFinishAsset {

    public GChapter5finishAsset(JadeGame<?, ?> game) {

        super(game);

    }
}
