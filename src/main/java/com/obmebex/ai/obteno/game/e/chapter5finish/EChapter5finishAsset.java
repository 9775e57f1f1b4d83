/*
 * Asset holder for the chapter-five closing; its constructor passes the game to
 * BaseChapterFinishAsset unchanged.
 */
package com.obmebex.ai.obteno.game.e.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter5finishAsset extends BaseChapterFinishAsset {

    public EChapter5finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
