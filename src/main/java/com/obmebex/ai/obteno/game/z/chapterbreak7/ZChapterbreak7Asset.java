/*
 * Asset holder for chapterbreak7 that adds nothing, passing the game straight to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZChapterbreak7Asset extends BaseChapterbreakAsset {

    public ZChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
