/*
 * Asset holder for the chapter-six start scene; it only passes the game to BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.f.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter6startAsset extends BaseChapterStartAsset {

    public FChapter6startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
