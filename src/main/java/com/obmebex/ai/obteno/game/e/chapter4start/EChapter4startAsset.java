/*
 * Asset holder for the chapter-four opening; its constructor only passes the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.e.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter4startAsset extends BaseChapterStartAsset {

    public EChapter4startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
