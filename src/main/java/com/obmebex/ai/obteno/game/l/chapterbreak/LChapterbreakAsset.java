/*
 * Resource class for the chapterbreak game; its constructor only passes the game on to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源类
 */
public class LChapterbreakAsset extends BaseChapterbreakAsset {

    public LChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
