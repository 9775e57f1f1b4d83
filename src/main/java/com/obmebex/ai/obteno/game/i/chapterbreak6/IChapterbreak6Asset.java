/*
 * Asset holder for this chapter break; it hands the owning game straight to the shared
 * chapter-break asset base.
 */
package com.obmebex.ai.obteno.game.i.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class IChapterbreak6Asset extends BaseChapterbreakAsset {
    public IChapterbreak6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
