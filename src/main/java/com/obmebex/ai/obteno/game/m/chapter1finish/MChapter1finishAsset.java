/*
 * Asset holder for the chapter-one finish set; it only passes the game to BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.m.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter1finishAsset extends BaseChapterFinishAsset {

    public MChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
