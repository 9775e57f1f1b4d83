/*
 * Asset holder for chapterbreak7 that only forwards the game reference to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapterbreak7Asset extends BaseChapterbreakAsset {

    public FChapterbreak7Asset(JadeGame<?, ?> jade) {
        super(jade);
    }
}
