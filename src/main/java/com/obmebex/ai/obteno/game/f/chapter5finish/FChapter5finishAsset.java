/*
 * Passes the given game unchanged to BaseChapterFinishAsset and adds no fields or behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.f.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter5finishAsset extends BaseChapterFinishAsset {

    public FChapter5finishAsset(JadeGame<?, ?> ChapterFinishGame) {
        super(ChapterFinishGame);
    }
}
