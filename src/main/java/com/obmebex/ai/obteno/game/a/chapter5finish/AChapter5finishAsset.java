/*
 * Holds the assets for the a.chapter5finish game and adds nothing beyond handing the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.a.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏总资源文件
 */
public class AChapter5finishAsset extends BaseChapterFinishAsset {

    public AChapter5finishAsset(JadeGame<?, ?> game) {
        super(game);

    }

}
