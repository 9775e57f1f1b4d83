/*
 * Passes the owning game to the shared chapter-break asset base and adds no behavior of its own.
 */
package com.obmebex.ai.obteno.game.a.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class AChapterbreak2Asset extends BaseChapterbreakAsset {


    public AChapterbreak2Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
