/*
 * Chapter-four start asset class that adds nothing to BaseChapterStartAsset; its constructor only
 * hands the game up.
 */
package com.obmebex.ai.obteno.game.k.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartAsset;
import com.obmebex.gdx.jade.JadeGame;

public class KChapter4startAsset extends BaseChapterStartAsset {

    public KChapter4startAsset(JadeGame<?, ?> game) {
        super(game);
    }
}
