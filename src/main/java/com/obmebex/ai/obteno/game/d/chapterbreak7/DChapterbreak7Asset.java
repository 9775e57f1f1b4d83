/*
 * Asset holder for the chapter-break 7 game; it only forwards the game to BaseChapterbreakAsset's
 * constructor.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏资源
 */
public class DChapterbreak7Asset extends BaseChapterbreakAsset {

    public DChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
