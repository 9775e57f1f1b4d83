/*
 * Chapter-break asset class that passes the owning game straight to BaseChapterbreakAsset and adds
 * nothing of its own.
 */
package com.obmebex.ai.obteno.game.j.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class JChapterbreak4Asset extends BaseChapterbreakAsset {

    public JChapterbreak4Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
