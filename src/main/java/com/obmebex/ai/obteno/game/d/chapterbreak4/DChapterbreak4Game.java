/*
 * Chapter-break game bound to this package's world and asset types, kept as one lazily built
 * instance that reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak4;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class DChapterbreak4Game extends BaseChapterbreakGame<DChapterbreak4World, DChapterbreak4Asset>
{
    private static DChapterbreak4Game instance;

    public static DChapterbreak4Game getInstance()
    {
        // Built on the first call, then the same object is returned afterwards.
        if (instance == null)
        {
            instance = new DChapterbreak4Game();
        }
        return instance;
    }

    @Override
    public String getAssetType()
    {
        return AssetInfo.TYPE;
    }
}
