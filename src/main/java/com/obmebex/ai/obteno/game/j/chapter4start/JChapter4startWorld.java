/*
 * Binds the chapter-start world to this package's game and asset types, handing the asset to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.j.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class JChapter4startWorld extends BaseChapterStartWorld<JChapter4startGame, JChapter4startAsset> {

    public JChapter4startWorld(JChapter4startAsset asset) {
        super(asset);
    }
}
