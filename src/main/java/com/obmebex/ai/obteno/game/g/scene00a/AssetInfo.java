/*
 * Lists the assets scene 00a loads: one image and five Spine skeletons. Each is keyed by the name
 * GScene00aWorld later uses to fetch it.
 */
package com.obmebex.ai.obteno.game.g.scene00a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by GScene00aGame.getAssetType.
     */
    public static String TYPE = "g.scene00a";

    /**
     * Fills the inherited data array. The keys "sky", "scene", "sz_fairy" and "yy" are the names
     * GScene00aWorld passes to getTextureRegion and getEntity.
     */
    public AssetInfo() {
        // @ArrayBegin
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00a.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        // @ArrayEnd
    }

}
