/*
 * Asset holder for chapterbreak4 that adds nothing, passing the game straight to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZChapterbreak4Asset extends BaseChapterbreakAsset {

    public ZChapterbreak4Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
