/*
 * Chapter-break game bound to this package's world and asset types, kept as one lazily built
 * instance that reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak1;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class DChapterbreak1Game extends BaseChapterbreakGame<DChapterbreak1World, DChapterbreak1Asset>
{
    private static DChapterbreak1Game instance;

    public static DChapterbreak1Game getInstance()
    {
        // Built on the first call, then the same object is returned afterwards.
        if (instance == null)
        {
            instance = new DChapterbreak1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType()
    {
        return AssetInfo.TYPE;
    }
}
