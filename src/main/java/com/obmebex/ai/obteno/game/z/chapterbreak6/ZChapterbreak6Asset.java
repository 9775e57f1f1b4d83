/*
 * Asset holder for chapterbreak6 that adds nothing, passing the game straight to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.z.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class ZChapterbreak6Asset extends BaseChapterbreakAsset {

    public ZChapterbreak6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
