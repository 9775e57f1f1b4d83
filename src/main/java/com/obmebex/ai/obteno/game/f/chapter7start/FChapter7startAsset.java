/*
 * Asset holder for the chapter-seven start scene; it only passes the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.f.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter7startAsset extends BaseChapterStartAsset {

    public FChapter7startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
