/*
 * Lazily creates one shared chapter break game on the first getInstance call. It reports this
 * package's AssetInfo.TYPE as its asset type, which links it to that empty asset table.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class VChapterbreakGame extends BaseChapterbreakGame<VChapterbreakWorld, VChapterbreakAsset> {

    private static VChapterbreakGame instance;

    public static VChapterbreakGame getInstance() {
        if (instance == null) {
            instance = new VChapterbreakGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
