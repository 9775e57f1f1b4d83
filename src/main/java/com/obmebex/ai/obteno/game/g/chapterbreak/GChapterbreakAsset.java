/*
 * Asset holder for the chapter-break scene; it only passes the game to the shared chapter-break
 * base.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapterbreakAsset extends BaseChapterbreakAsset {

    public GChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
