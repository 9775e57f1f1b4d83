/*
 * Asset configuration for the chapter 4 finish game; it only hands the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.h.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Chapter4finish Game 资源配置
 */
public class HChapter4finishAsset extends BaseChapterFinishAsset {
    public HChapter4finishAsset(JadeGame<?,?> game) {
        super(game);
    }
}
