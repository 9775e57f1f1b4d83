/*
 * Asset class for t.chapterbreak4. It passes the game straight to BaseChapterbreakAsset and adds
 * no behaviour of its own.
 */
package com.obmebex.ai.obteno.game.t.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class TChapterbreak4Asset extends BaseChapterbreakAsset {

    public TChapterbreak4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
