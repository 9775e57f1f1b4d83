/*
 * Passes the given game straight to the shared chapter-break asset base and adds no behavior of
 * its own.
 */
package com.obmebex.ai.obteno.game.k.chapterbreak6;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

/**
 * 关卡: k.chapterbreak6
 * 
 * 资源读取类，管理所有game用到的资源
 */
public class KChapterbreak6Asset extends BaseChapterbreakAsset {

    public KChapterbreak6Asset(JadeGame<?, ?> game) {
        super(game);
    }

}
