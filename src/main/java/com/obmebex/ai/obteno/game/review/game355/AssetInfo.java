/*
 * Lists the Spine skeleton assets of the wallet and coin review game and defines its type key,
 * which ReviewGame355Game.getGameName returns.
 */
package com.obmebex.ai.obteno.game.review.game355;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    {
        // Holds the scene, five wallet skeletons listed from wallet_5 down to wallet_1, and the
        // coin, followed by the shared hint cutscene, cover and audio. The comma after the last
        // entry is legal in a Java array initializer.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("wallet_5", "SPINE", "wallet_5.skel3", "", ""),
                new JadeAssetInfo("wallet_4", "SPINE", "wallet_4.skel3", "", ""),
                new JadeAssetInfo("wallet_3", "SPINE", "wallet_3.skel3", "", ""),
                new JadeAssetInfo("wallet_2", "SPINE", "wallet_2.skel3", "", ""),
                new JadeAssetInfo("wallet_1", "SPINE", "wallet_1.skel3", "", ""),
                new JadeAssetInfo("coin", "SPINE", "coin.skel3", "600c", "400c"),
                

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    public static String TYPE = "review.game355";
}
