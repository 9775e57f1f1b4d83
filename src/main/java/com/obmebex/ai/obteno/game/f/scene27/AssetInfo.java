/*
 * Lists the resources scene27 loads, two JPEG images and six Spine skeletons, each under a key.
 * FScene27World fetches entities and texture regions by these same key strings, and FScene27Game
 * reports TYPE as the scene's asset type.
 */
package com.obmebex.ai.obteno.game.f.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by FScene27Game.getAssetType; because the field is a non-final static, reassigning
     * it changes what that method reports.
     */
    static public String TYPE = "f.scene27";

    /**
     * Every Spine entry carries the same "600c" and "400c" pair, while both image entries leave
     * those two fields empty.
     */
    public AssetInfo() {

        // @formatter:off
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg_ground", "IMAGE", "bg_ground.jpg", "", ""),
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_27.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_27.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
        // @formatter:on
    }
}
