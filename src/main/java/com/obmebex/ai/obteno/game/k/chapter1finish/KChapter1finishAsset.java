/*
 * Asset holder for the k.chapter1finish scene; it adds nothing to BaseChapterFinishAsset and only
 * passes the game up.
 */
package com.obmebex.ai.obteno.game.k.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter1finishAsset extends BaseChapterFinishAsset {

    public KChapter1finishAsset(JadeGame<?, ?> game) {
        super(game);
    }

}
