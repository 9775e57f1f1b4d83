/*
 * Binds the chapter-start world to this package's game and asset types, handing the asset to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.j.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class JChapter3startWorld extends BaseChapterStartWorld<JChapter3startGame, JChapter3startAsset> {

    public JChapter3startWorld(JChapter3startAsset asset) {
        super(asset);
    }
}
