/*
 * Binds the chapter-finish world to this package's game and asset types, handing the asset to the
 * base constructor.
 */
package com.obmebex.ai.obteno.game.j.chapter3finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class JChapter3finishWorld extends BaseChapterFinishWorld<JChapter3finishGame, JChapter3finishAsset> {

    public JChapter3finishWorld(JChapter3finishAsset asset) {
        super(asset);
    }
}
