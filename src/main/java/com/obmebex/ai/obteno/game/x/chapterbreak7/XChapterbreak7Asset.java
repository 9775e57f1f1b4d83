/*
 * Gives x.chapterbreak7 its own asset type by passing the game straight to BaseChapterbreakAsset
 * and adding nothing else.
 */
package com.obmebex.ai.obteno.game.x.chapterbreak7;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class XChapterbreak7Asset extends BaseChapterbreakAsset {

    public XChapterbreak7Asset(JadeGame<?, ?> game) {
        super(game);
    }
}
