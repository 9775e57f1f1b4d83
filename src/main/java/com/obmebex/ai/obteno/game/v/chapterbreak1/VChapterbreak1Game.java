/*
 * Lazily creates one shared chapter break game on the first getInstance call. It reports the
 * chapterbreak1 AssetInfo.TYPE as its asset type, which links it to that empty asset table.
 */
package com.obmebex.ai.obteno.game.v.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class VChapterbreak1Game extends BaseChapterbreakGame<VChapterbreak1World, VChapterbreak1Asset> {

    private static VChapterbreak1Game instance;

    public static VChapterbreak1Game getInstance() {
        if (instance == null) {
            instance = new VChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
