/*
 * World of the chapter break scene, which only forwards its asset object to BaseChapterbreakWorld,
 * generic over DChapterbreakGame.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakWorld;

public class DChapterbreakWorld extends BaseChapterbreakWorld<DChapterbreakGame, DChapterbreakAsset> {

    /**
     * @param asset 资源对象
     */
    public DChapterbreakWorld(DChapterbreakAsset asset) {
        super(asset);
    }
}
