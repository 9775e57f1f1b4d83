/*
 * Chapter-break game bound to this package's world and asset types, kept as one lazily built
 * instance that reports this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.d.chapterbreak5;

import com.obmebex.ai.obteno.game.base.chapterbreak.BaseChapterbreakGame;

public class DChapterbreak5Game extends BaseChapterbreakGame<DChapterbreak5World, DChapterbreak5Asset>
{
    private static DChapterbreak5Game instance;

    public static DChapterbreak5Game getInstance()
    {
        // Built on the first call, then the same object is returned afterwards.
        if (instance == null)
        {
            instance = new DChapterbreak5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType()
    {
        return AssetInfo.TYPE;
    }
}
