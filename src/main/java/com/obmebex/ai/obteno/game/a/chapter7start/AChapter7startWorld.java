/*
 * World for the chapter seven start scene; its constructor only forwards the asset to
 * BaseChapterStartWorld.
 */
package com.obmebex.ai.obteno.game.a.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class AChapter7startWorld extends BaseChapterStartWorld<AChapter7startGame, AChapter7startAsset> {

    public AChapter7startWorld(AChapter7startAsset asset) {
        super(asset);
    }

}
