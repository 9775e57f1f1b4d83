/*
 * Chapter-break game bound to this package's world and asset types, kept as one lazily built
 * instance that reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak3;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class DChapterbreak3Game extends BaseChapterbreakGame<DChapterbreak3World, DChapterbreak3Asset>
{
    private static DChapterbreak3Game instance;

    public static DChapterbreak3Game getInstance()
    {
        // Built on the first call, then the same object is returned afterwards.
        if (instance == null)
        {
            instance = new DChapterbreak3Game();
        }
        return instance;
    }

    @Override
    public String getAssetType()
    {
        return AssetInfo.TYPE;
    }
}
