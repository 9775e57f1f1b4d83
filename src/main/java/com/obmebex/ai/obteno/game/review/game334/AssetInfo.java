/*
 * Lists the Spine skeleton files for this review game, each under a key, so that the base asset
 * loader can find them; its TYPE string also serves as the game's name.
 */
package com.obmebex.ai.obteno.game.review.game334;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Read by ReviewGame334Game.getGameName, so changing this value renames the game.
     */
    public static String TYPE = "review.game334";

    public AssetInfo () {
        // The "key" entry leaves its last two fields empty, while the other four skeletons all
        // give "600c" and "400c".
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("key","SPINE","key.skel3","",""),
                new JadeAssetInfo("cutscene_star","SPINE","cutscene_star.skel3","600c","400c"),
                new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }

}
