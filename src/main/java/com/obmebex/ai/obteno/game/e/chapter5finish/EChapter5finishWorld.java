/*
 * World for the chapter-five closing scene; the constructor only forwards the asset to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter5finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class EChapter5finishWorld extends BaseChapterFinishWorld<EChapter5finishGame, EChapter5finishAsset> {

    public EChapter5finishWorld(EChapter5finishAsset asset) {
        super(asset);

    }


}
