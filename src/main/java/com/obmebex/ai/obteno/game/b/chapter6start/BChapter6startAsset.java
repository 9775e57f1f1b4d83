/*
 * Chapter-six start asset class. It adds no behaviour and passes the game to
 * BaseChapterStartAsset.
 */
package com.obmebex.ai.obteno.game.b.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 第六章序言资源配置
 */
public class BChapter6startAsset extends BaseChapterStartAsset {

    public BChapter6startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
