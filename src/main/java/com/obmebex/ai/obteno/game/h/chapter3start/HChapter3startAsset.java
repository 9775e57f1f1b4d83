/*
 * Asset configuration for the chapter 3 start game; it only hands the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.h.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * Chapter3start Game 资源配置
 */
public class HChapter3startAsset extends BaseChapterStartAsset {
    public HChapter3startAsset(JadeGame<?,?> game) {
        super(game);
    }
}
