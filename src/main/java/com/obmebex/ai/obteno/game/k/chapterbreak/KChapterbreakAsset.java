/*
 * Chapter break asset class that only passes the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapterbreakAsset extends BaseChapterbreakAsset {

    public KChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
