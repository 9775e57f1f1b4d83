/*
 * Asset holder for this scene that adds nothing to the chapter-break base; the constructor only
 * forwards the game.
 */
package com.obmebex.ai.obteno.game.h.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class HChapterbreak5Asset extends BaseChapterbreakAsset {

    public HChapterbreak5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
