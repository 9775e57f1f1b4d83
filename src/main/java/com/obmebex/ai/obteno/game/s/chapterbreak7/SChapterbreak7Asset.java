/*
 * Asset holder for chapter break 7 that passes the game to BaseChapterbreakAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SChapterbreak7Asset extends BaseChapterbreakAsset {

    public SChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
