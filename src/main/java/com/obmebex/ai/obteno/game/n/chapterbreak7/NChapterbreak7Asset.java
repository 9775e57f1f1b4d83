/*
 * Chapter-break asset that adds nothing to BaseChapterbreakAsset; its constructor only forwards
 * the game.
 */
package com.obmebex.ai.obteno.game.n.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class NChapterbreak7Asset extends BaseChapterbreakAsset {

    public NChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
