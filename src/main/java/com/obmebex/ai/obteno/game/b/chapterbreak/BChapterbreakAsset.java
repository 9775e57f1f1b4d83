/*
 * Chapter break asset class. It adds nothing and passes the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BChapterbreakAsset extends BaseChapterbreakAsset {

    public BChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
