/*
 * Asset class for the first numbered chapter break that only passes the game to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapterbreak1Asset extends BaseChapterbreakAsset {

    public KChapterbreak1Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
