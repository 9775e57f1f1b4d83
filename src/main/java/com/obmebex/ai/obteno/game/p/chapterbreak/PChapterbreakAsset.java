/*
 * Chapter break assets that add nothing to the base and only pass the game to the parent.
 */
package com.obmebex.ai.obteno.game.p.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class PChapterbreakAsset extends BaseChapterbreakAsset {

    public PChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
