/*
 * Declares two JSON document assets, keyed boy and girl, and the type string that the game reports
 * as its name.
 */
package com.obmebex.ai.obteno.game.ui.test.username;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("boy", "DOCUMENT", "boy.json", "", ""),
                new JadeAssetInfo("girl", "DOCUMENT", "girl.json", "", "")
        };
    }
    public static String TYPE = "ui.test.username";
}
