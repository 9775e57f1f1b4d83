/*
 * Chapter-finish asset holder for this package; its constructor just passes the owning game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.e.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter1finishAsset extends BaseChapterFinishAsset {
    public EChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }


}
