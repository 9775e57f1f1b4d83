/*
 * Lists the images and Spine skeletons that scene7 loads, and holds the asset type key that
 * MScene7Game reports.
 */
package com.obmebex.ai.obteno.game.m.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * MScene7Game.getAssetType() returns this value, so changing it changes the asset type that game reports.
     */
    public static String TYPE = "m.scene7";

    public AssetInfo() {
        // Each entry gives a name, a kind, and a file name. IMAGE entries use .jpg files and leave
        // the last two fields empty. Every SPINE entry points to a .skel3 file and passes "600c"
        // and "400c". The sz_fairy and yy names map to files with a scene_7 suffix.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("door_base", "IMAGE", "door_base.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bm", "SPINE", "fairy_bm.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sm", "SPINE", "fairy_sm.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
