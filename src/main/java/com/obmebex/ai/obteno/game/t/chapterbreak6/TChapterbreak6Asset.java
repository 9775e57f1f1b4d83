/*
 * Asset class for t.chapterbreak6. It passes the game straight to BaseChapterbreakAsset and adds
 * no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TChapterbreak6Asset extends BaseChapterbreakAsset {

    public TChapterbreak6Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
