/*
 * Asset configuration for the chapter 4 start game; it only hands the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.h.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Chapter4start Game 资源配置
 */
public class HChapter4startAsset extends BaseChapterStartAsset {
    public HChapter4startAsset(JadeGame<?,?> game) {
        super(game);
    }
}
