/*
 * Asset holder for this chapter; the constructor only forwards the game to BaseChapterFinishAsset
 * and adds nothing else.
 */
package com.obmebex.ai.obteno.game.i.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 场景素材
 *
 */
public class IChapter5finishAsset extends BaseChapterFinishAsset {

    public IChapter5finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
