/*
 * Resource class for chapterbreak3; its constructor only forwards the game to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源类
 */
public class LChapterbreak3Asset extends BaseChapterbreakAsset {

    public LChapterbreak3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
