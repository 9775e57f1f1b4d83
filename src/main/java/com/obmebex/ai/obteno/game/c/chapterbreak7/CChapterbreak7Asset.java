/*
 * Asset holder for chapter break 7; adds nothing and passes the JadeGame straight to
 * BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.c.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class CChapterbreak7Asset extends BaseChapterbreakAsset {
    public CChapterbreak7Asset(JadeGame<?, ?> jadeGame) {
        super(jadeGame);
    }
}
