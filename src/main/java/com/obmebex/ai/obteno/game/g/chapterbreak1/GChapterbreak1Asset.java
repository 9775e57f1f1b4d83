/*
 * Asset holder for the first numbered chapter-break scene; it only passes the game to the shared
 * base.
 */
package com.obmebex.ai.obteno.game.g.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class GChapterbreak1Asset extends BaseChapterbreakAsset {

    public GChapterbreak1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
