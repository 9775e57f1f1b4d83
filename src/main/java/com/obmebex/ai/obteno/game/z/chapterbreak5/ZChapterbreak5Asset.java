/*
 * Asset holder for chapterbreak5 that adds nothing, passing the game straight to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZChapterbreak5Asset extends BaseChapterbreakAsset {

    public ZChapterbreak5Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
