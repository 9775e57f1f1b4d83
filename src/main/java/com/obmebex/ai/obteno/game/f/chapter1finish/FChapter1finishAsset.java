/*
 * Chapter-finish asset loader for f.chapter1finish; all loading behaviour comes from
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.f.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class FChapter1finishAsset extends BaseChapterFinishAsset{
    public FChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
