/*
 * World of the chapter 6 start scene, which only forwards its asset object to
 * BaseChapterStartWorld, generic over DChapter6startGame.
 */
package com.obmebex.ai.obteno.game.d.chapter6start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class DChapter6startWorld extends BaseChapterStartWorld<DChapter6startGame, DChapter6startAsset> {

    /**
     * @param asset 资源对象
     */
    public DChapter6startWorld(DChapter6startAsset asset) {
        super(asset);
    }
}
