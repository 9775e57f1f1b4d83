/*
 * Binds the chapter finish world to this chapter's game and asset types; the constructor only
 * forwards the asset.
 */
package com.obmebex.ai.obteno.game.i.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class IChapter1finishWorld extends BaseChapterFinishWorld<IChapter1finishGame, IChapter1finishAsset> {

    public IChapter1finishWorld(IChapter1finishAsset asset) {
        super(asset);
    }
}
