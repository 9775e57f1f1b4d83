/*
 * Asset class for t.chapterbreak7. It passes the game straight to BaseChapterbreakAsset and adds
 * no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TChapterbreak7Asset extends BaseChapterbreakAsset {

    public TChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
