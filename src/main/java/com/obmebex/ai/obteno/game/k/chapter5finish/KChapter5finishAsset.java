/*
 * Chapter-five finish asset class that adds nothing to BaseChapterFinishAsset; it only passes the
 * game up.
 */
package com.obmebex.ai.obteno.game.k.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter5finishAsset extends BaseChapterFinishAsset {

    public KChapter5finishAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
