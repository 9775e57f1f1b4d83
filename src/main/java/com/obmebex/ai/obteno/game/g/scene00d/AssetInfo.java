/*
 * Lists scene 00d's assets: a full background image in place of a sky, plus the scene, fairy, yy
 * and audio Spine skeletons.
 */
package com.obmebex.ai.obteno.game.g.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by GScene00dGame.getAssetType.
     */
    public static String TYPE = "g.scene00d";

    /**
     * bg_all names both this image and the region GScene00dWorld replaces in the scene skeleton.
     */
    public AssetInfo() {
        // @ArrayBegin
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00d.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
        // @ArrayEnd
    }

}
