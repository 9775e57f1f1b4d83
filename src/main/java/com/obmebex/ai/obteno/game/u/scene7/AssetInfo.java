/*
 * Registers the asset list of scene seven: nine Spine skeletons, including four scene parts and a
 * cover.
 */
package com.obmebex.ai.obteno.game.u.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * UScene7Game.getAssetType returns this string, which selects this list for scene seven.
     */
    public static String TYPE = "u.scene7";

    {
        // Runs on each new instance and fills the inherited data field. UScene7World fetches the
        // entity named sz_fairy, which matches the key here.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
