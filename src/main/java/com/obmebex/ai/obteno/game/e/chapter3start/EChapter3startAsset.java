/*
 * Asset holder for the chapter-three opening; its constructor only passes the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.e.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter3startAsset extends BaseChapterStartAsset {

    public EChapter3startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
