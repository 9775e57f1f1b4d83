/*
 * Binds the chapter-finish world to this package's game and asset types, handing the asset to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.j.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class JChapter4finishWorld extends BaseChapterFinishWorld<JChapter4finishGame, JChapter4finishAsset> {

    public JChapter4finishWorld(JChapter4finishAsset asset) {
        super(asset);
    }
}
