/*
 * Asset class for t.chapterbreak5. It passes the game straight to BaseChapterbreakAsset and adds
 * no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TChapterbreak5Asset extends BaseChapterbreakAsset {

    public TChapterbreak5Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
