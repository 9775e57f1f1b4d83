/*
 * Asset class for this variant, which forwards the given game unchanged to the chapter-break base
 * asset.
 */
package com.obmebex.ai.obteno.game.s.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakAsset;
import com.obmebex.gdx.jade.JadeGame;

public class SChapterbreakAsset extends BaseChapterbreakAsset {

    public SChapterbreakAsset(JadeGame<?, ?> game) {
        super(game);
    }
    
}
