/*
 * Asset holder for this chapter break; it hands the owning game straight to the shared
 * chapter-break asset base.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IChapterbreak5Asset extends BaseChapterbreakAsset {
    public IChapterbreak5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
