/*
 * Passes the given game unchanged to BaseChapterStartAsset and adds no fields or behaviour of its
 * own.
 */
package com.obmebex.ai.obteno.game.f.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter4startAsset extends BaseChapterStartAsset {

    public FChapter4startAsset(JadeGame<?, ?> ChapterStartGame) {
        super(ChapterStartGame);
    }
}
