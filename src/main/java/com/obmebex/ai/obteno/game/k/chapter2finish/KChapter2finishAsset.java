/*
 * Asset holder for the k.chapter2finish scene; it adds nothing to BaseChapterFinishAsset and only
 * passes the game up.
 */
package com.obmebex.ai.obteno.game.k.chapter2finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter2finishAsset extends BaseChapterFinishAsset {

    public KChapter2finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
