/*
 * Holds the assets for the a.chapter4finish game and adds nothing beyond handing the game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.a.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏总资源文件
 */
public class AChapter4finishAsset extends BaseChapterFinishAsset {

    public AChapter4finishAsset(JadeGame<?, ?> game) {
        super(game);

    }

}
