/*
 * Lists the resources scene28 loads, one JPEG background and eleven Spine skeletons, each under a
 * key; FScene28Game reports TYPE as the scene's asset type.
 */
package com.obmebex.ai.obteno.game.f.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by FScene28Game.getAssetType and differs from scene27's key only in the scene
     * number.
     */
    static public String TYPE = "f.scene28";

    /**
     * There is no bg_ground image here; sz_fairy and yy load files named for scene 28, while
     * fairy_bf and fairy_sf use the same file names as scene27.
     */
    public AssetInfo() {

        // @formatter:off
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3", "600c", "400c"),
            new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
        // @formatter:on
    }
}
