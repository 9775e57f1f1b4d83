/*
 * World of the chapter 6 finish scene that only passes its asset object to BaseChapterFinishWorld,
 * whose generics bind it to DChapter6finishGame.
 */
package com.obmebex.ai.obteno.game.d.chapter6finish;

import com.obmebex.ai.obteno.game.base.BaseChapterFinishWorld;

public class DChapter6finishWorld extends BaseChapterFinishWorld<DChapter6finishGame, DChapter6finishAsset> {
    /**
     * @param asset 资源对象
     */
    public DChapter6finishWorld(DChapter6finishAsset asset) {
        super(asset);
    }

}
