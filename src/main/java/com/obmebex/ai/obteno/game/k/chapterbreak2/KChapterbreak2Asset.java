/*
 * Asset class for the second numbered chapter break that only passes the game to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapterbreak2Asset extends BaseChapterbreakAsset {

    public KChapterbreak2Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
