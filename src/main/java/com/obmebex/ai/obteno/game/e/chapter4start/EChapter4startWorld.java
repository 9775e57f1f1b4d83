/*
 * World for the chapter-four opening; the constructor just hands the asset to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter4start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class EChapter4startWorld extends BaseChapterStartWorld<EChapter4startGame, EChapter4startAsset> {

    public EChapter4startWorld(EChapter4startAsset asset) {
        super(asset);

    }


}
