/*
 * Chapter-break game bound to this package's world and asset types, kept as one lazily built
 * instance that reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak2;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class DChapterbreak2Game extends BaseChapterbreakGame<DChapterbreak2World, DChapterbreak2Asset>
{
    private static DChapterbreak2Game instance;

    public static DChapterbreak2Game getInstance()
    {
        // Built on the first call, then the same object is returned afterwards.
        if (instance == null)
        {
            instance = new DChapterbreak2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType()
    {
        return AssetInfo.TYPE;
    }
}
