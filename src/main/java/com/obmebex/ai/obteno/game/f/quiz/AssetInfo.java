/*
 * Supplies the asset type key FQuizGame reports, with no nested asset entries.
 */
package com.obmebex.ai.obteno.game.f.quiz;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo
{
    public static String TYPE = "f.quiz";

    public AssetInfo()
    {
        data = new JadeAssetInfo[0];
    }

}
