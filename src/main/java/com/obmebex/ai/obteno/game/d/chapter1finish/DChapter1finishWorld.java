/*
 * Uses BaseChapterFinishWorld unchanged, only passing the asset to its constructor.
 */
package com.obmebex.ai.obteno.game.d.chapter1finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class DChapter1finishWorld extends BaseChapterFinishWorld<DChapter1finishGame, DChapter1finishAsset> {
    public DChapter1finishWorld(DChapter1finishAsset asset) {
        super(asset);
    }
}
