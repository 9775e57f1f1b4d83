/*
 * Resource class for the chapter-7 start game; its constructor only hands the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.l.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源类
 */
public class LChapter7startAsset extends BaseChapterStartAsset {

    public LChapter7startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
