/*
 * World for the chapter-three opening; the constructor just hands the asset to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.e.chapter3start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class EChapter3startWorld extends BaseChapterStartWorld<EChapter3startGame, EChapter3startAsset> {

    public EChapter3startWorld(EChapter3startAsset asset) {
        super(asset);

    }


}
