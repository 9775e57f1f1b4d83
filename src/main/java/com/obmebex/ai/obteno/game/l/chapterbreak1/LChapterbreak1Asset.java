/*
 * Resource class for chapterbreak1; its constructor only forwards the game to the
 * BaseChapterbreakAsset constructor.
 */
package com.obmebex.ai.obteno.game.l.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源类
 */
public class LChapterbreak1Asset extends BaseChapterbreakAsset {

    public LChapterbreak1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
