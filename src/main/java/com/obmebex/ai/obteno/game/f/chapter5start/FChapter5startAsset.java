/*
 * Passes the given game unchanged to BaseChapterStartAsset and adds no fields or behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.f.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter5startAsset extends BaseChapterStartAsset {

    public FChapter5startAsset(JadeGame<?, ?> ChapterStartGame) {
        super(ChapterStartGame);
    }
}
