/*
 * Asset holder for this chapter; the constructor only forwards the game to BaseChapterStartAsset
 * and adds nothing else.
 */
package com.obmebex.ai.obteno.game.i.chapter5start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景素材
 *
 */
public class IChapter5startAsset extends BaseChapterStartAsset {

    public IChapter5startAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
