/*
 * Asset holder for the chapter-break game; it only forwards the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XChapterbreakAsset extends BaseChapterbreakAsset {

    public XChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
