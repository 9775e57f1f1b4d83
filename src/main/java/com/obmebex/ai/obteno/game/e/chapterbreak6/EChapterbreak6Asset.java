/*
 * Chapter-break asset for chapterbreak6; it only hands the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.e.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapterbreak6Asset extends BaseChapterbreakAsset {

    public EChapterbreak6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
