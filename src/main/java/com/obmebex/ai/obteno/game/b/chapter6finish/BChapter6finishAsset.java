/*
 * Chapter-six finish asset class. It adds no behaviour and passes the owning game to
 * BaseChapterFinishAsset.
 */
package com.obmebex.ai.obteno.game.b.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 第六章结束资源配置
 */
public class BChapter6finishAsset extends BaseChapterFinishAsset {

    public BChapter6finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
