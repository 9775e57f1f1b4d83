/*
 * Asset holder for chapter break 6 that passes the game to BaseChapterbreakAsset and adds nothing.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SChapterbreak6Asset extends BaseChapterbreakAsset {

    public SChapterbreak6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
