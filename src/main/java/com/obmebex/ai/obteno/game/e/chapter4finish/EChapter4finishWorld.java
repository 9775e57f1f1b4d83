/*
 * World for the chapter-four closing scene; the constructor only forwards the asset to
 * BaseChapterFinishWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter4finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class EChapter4finishWorld extends BaseChapterFinishWorld<EChapter4finishGame, EChapter4finishAsset> {

    public EChapter4finishWorld(EChapter4finishAsset asset) {
        super(asset);

    }


}
