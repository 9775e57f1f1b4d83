/*
 * Chapter-break asset for chapterbreak7; it only hands the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapterbreak7Asset extends BaseChapterbreakAsset {

    public EChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
