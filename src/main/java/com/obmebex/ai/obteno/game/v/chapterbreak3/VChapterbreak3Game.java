/*
 * Lazily creates one shared chapter break game on the first getInstance call. It reports the
 * chapterbreak3 AssetInfo.TYPE as its asset type, which links it to that empty asset table.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class VChapterbreak3Game extends BaseChapterbreakGame<VChapterbreak3World, VChapterbreak3Asset> {

    private static VChapterbreak3Game instance;

    public static VChapterbreak3Game getInstance() {
        if (instance == null) {
            instance = new VChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
