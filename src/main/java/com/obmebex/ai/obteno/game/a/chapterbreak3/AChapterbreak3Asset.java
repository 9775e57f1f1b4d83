/*
 * Passes the owning game to the shared chapter-break asset base and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapterbreak3Asset extends BaseChapterbreakAsset {


    public AChapterbreak3Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
