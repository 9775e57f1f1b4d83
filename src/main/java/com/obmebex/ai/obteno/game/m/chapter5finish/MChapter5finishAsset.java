/*
 * Asset class for the chapter-five finish scene; it adds no logic and passes the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.m.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class MChapter5finishAsset extends BaseChapterFinishAsset {

    public MChapter5finishAsset(JadeGame<?, ?> game) {

        super(game);
    }
}
