/*
 * Asset class for this variant, which forwards the given game unchanged to the chapter-break base
 * asset.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SChapterbreak4Asset extends BaseChapterbreakAsset {

    public SChapterbreak4Asset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
