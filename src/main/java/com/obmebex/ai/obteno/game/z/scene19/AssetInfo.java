/*
 * Lists the image and Spine skeleton assets of scene19, which the constructor assigns to the
 * inherited data field.
 */
package com.obmebex.ai.obteno.game.z.scene19;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Equals the last two package segments, z.scene19.
     */
    public static String TYPE = "z.scene19";

    public AssetInfo() {
        // One IMAGE entry with empty trailing fields comes first, then six SPINE entries whose
        // keys match their file names and which all take 600c and 400c.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c")
                , new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c")
                , new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c")
                , new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
