/*
 * Asset configuration for the chapter 3 finish game; it only hands the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.h.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Chapter3finish Game 资源配置
 */
public class HChapter3finishAsset extends BaseChapterFinishAsset {
    public HChapter3finishAsset(JadeGame<?,?> game) {
        super(game);
    }
}
