/*
 * Asset holder for the third numbered chapter-break scene; it only passes the game to the shared
 * base.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapterbreak3Asset extends BaseChapterbreakAsset {

    public GChapterbreak3Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
