/*
 * Chapter-finish asset holder for this package; its constructor just passes the owning game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.e.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter3finishAsset extends BaseChapterFinishAsset {
    public EChapter3finishAsset(JadeGame<?, ?> game) {
        super(game);
    }


}
