/*
 * Holds the assets for the a.chapter4start game and adds nothing beyond handing the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.a.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 游戏总资源文件
 */
public class AChapter4startAsset extends BaseChapterStartAsset {

    public AChapter4startAsset(JadeGame<?, ?> game) {
        super(game);

    }

}
