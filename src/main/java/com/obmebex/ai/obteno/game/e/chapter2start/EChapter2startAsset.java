/*
 * Chapter-start asset holder for this package; its constructor just passes the owning game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.e.chapter2start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class EChapter2startAsset extends BaseChapterStartAsset {
    public EChapter2startAsset(JadeGame<?, ?> game) {
        super(game);
    }


}
