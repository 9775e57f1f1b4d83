/*
 * Asset manager for this chapter-break game. It adds nothing of its own and passes the game
 * straight to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.m.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapterbreak3Asset extends BaseChapterbreakAsset {

    public MChapterbreak3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
