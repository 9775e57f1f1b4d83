/*
 * Declares the asset table for scene v.scene8: one IMAGE entry, bg.jpg with its last two strings
 * empty, and five SPINE entries. VScene8World uses the keys scene, yy, sz_fairy, vet and bg.
 */
package com.obmebex.ai.obteno.game.v.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene8Game.getAssetType returns this value.
     */
    public static String TYPE = "v.scene8";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c", "400c"),
                new JadeAssetInfo("vet", "SPINE", "vet.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
