/*
 * Gives this chapter its own asset type by handing the game straight to the shared chapter-break
 * base.
 */
package com.obmebex.ai.obteno.game.b.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class BChapterbreak2Asset extends BaseChapterbreakAsset {

    public BChapterbreak2Asset (JadeGame<?, ?> game) {
        super(game);
    }
}
