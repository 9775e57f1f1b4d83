/*
 * Lazily creates one shared chapter break game on the first getInstance call. It reports the
 * chapterbreak2 AssetInfo.TYPE as its asset type, which links it to that empty asset table.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class VChapterbreak2Game extends BaseChapterbreakGame<VChapterbreak2World, VChapterbreak2Asset> {

    private static VChapterbreak2Game instance;

    public static VChapterbreak2Game getInstance() {
        if (instance == null) {
            instance = new VChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
