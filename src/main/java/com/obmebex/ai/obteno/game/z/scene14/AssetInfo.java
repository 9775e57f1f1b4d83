/*
 * Lists the image and Spine skeleton resources of scene 14; ZScene14Game reports the TYPE string
 * below as its asset type, and the constructor fills the inherited table with one entry per
 * resource.
 */
package com.obmebex.ai.obteno.game.z.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene14Game.getAssetType() returns this value as its resource type.
     */
    public static String TYPE = "z.scene14";

    public AssetInfo() {
        // Each entry gives a key, a kind, a file name and two more strings; for sz_fairy and yy
        // the key differs from the file name, so code that looks up these resources must use the
        // key.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("bubble", "IMAGE", "bubble.png", "", ""),
            new JadeAssetInfo("water", "IMAGE", "water.png", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("zebra_4", "SPINE", "zebra_4.skel3", "600c", "400c"),
            new JadeAssetInfo("zebra_3", "SPINE", "zebra_3.skel3", "600c", "400c"),
            new JadeAssetInfo("zebra_1", "SPINE", "zebra_1.skel3", "600c", "400c"),
            new JadeAssetInfo("zebra_2", "SPINE", "zebra_2.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };

    }

}
