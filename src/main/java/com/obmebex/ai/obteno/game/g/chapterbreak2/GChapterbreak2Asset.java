/*
 * Asset holder for the second numbered chapter-break scene; it only passes the game to the shared
 * base.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapterbreak2Asset extends BaseChapterbreakAsset {

    public GChapterbreak2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
