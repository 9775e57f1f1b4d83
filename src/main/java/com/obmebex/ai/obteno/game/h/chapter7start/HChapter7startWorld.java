/*
 * World for this chapter start; it binds BaseChapterStartWorld to this package's game and asset
 * types and passes the asset on unchanged.
 */
package com.obmebex.ai.obteno.game.h.chapter7start;

import com.obmebex.ai.obteno.game.base.BaseChapterStartWorld;

public class HChapter7startWorld extends BaseChapterStartWorld<HChapter7startGame, HChapter7startAsset> {

    public HChapter7startWorld(HChapter7startAsset asset) {
        super(asset);
    }
}
