/*
 * Asset holder for the chapter break; it only passes the game to BaseChapterbreakAsset.
 */
package com.obmebex.ai.obteno.game.f.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapterbreakAsset extends BaseChapterbreakAsset {

    public FChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
