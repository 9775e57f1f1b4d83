/*
 * World of the chapter 7 start scene, which only forwards its asset object to
 * BaseChapterStartWorld, generic over DChapter7startGame.
 */
package com.obmebex.ai.obteno.game.d.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class DChapter7startWorld extends BaseChapterStartWorld<DChapter7startGame, DChapter7startAsset> {

    /**
     * @param asset 资源对象
     */
    public DChapter7startWorld(DChapter7startAsset asset) {
        super(asset);
    }
}
