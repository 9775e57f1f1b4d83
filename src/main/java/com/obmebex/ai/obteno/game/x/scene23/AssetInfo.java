/*
 * Builds the asset table for the x.scene23 scene: three IMAGE entries for the room backgrounds and
 * eight SPINE skeleton entries, all stored in the inherited data array when an instance is
 * constructed.
 */
package com.obmebex.ai.obteno.game.x.scene23;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
    /**
     * XScene23Game.getGameName() returns this value, so reassigning it changes that key.
     */
    public static String TYPE = "x.scene23";
    public AssetInfo() {
        super();
        // Because this runs after super(), the array replaces whatever the superclass constructor
        // put in data; each SPINE entry carries "600c" and "400c" in its last two fields, while
        // IMAGE entries leave them empty.
        data = new JadeAssetInfo[]{
            //场景
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),

            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_23.skel3", "600c", "400c"),
            new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
    };
    }
};
