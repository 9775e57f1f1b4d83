/*
 * Gives this chapter its own asset type by handing the game straight to the shared chapter-break
 * base.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BChapterbreak3Asset extends BaseChapterbreakAsset {

    public BChapterbreak3Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
