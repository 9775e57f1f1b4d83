/*
 * Lists the image and Spine assets this scene loads, each by key, type and file, and gives the
 * scene's asset-type string in TYPE. The constructor fills the inherited data array, and its keys
 * are the names DScene15World passes to getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.d.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by DScene15Game.getAssetType(), so this string names the scene type.
     */
    public static String TYPE = "d.scene15";

    public AssetInfo() {
        super();
        // Only "bg" is an IMAGE, with empty size fields; every SPINE entry passes the same two
        // strings, "600c" and "400c".
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_15.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
