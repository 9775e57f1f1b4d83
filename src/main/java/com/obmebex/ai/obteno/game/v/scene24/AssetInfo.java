/*
 * Lists the images and Spine skeletons that scene 24 loads, and holds the scene's type string.
 */
package com.obmebex.ai.obteno.game.v.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and not final, so any class can reassign it, and every later reader sees the new
     * value.
     */
    public static String TYPE = "v.scene24";

    public AssetInfo() {
        // IMAGE entries point to .jpg files and leave the last two arguments empty, while every
        // SPINE entry points to a .skel3 file and passes 600c and 400c. File names are relative.
        // The keys sz_fairy and yy carry no scene number, but their files end in _scene_24.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_2_bg","IMAGE","scene_2_bg.jpg","",""),
                new JadeAssetInfo("scene_4_bg","IMAGE","scene_4_bg.jpg","",""),
                new JadeAssetInfo("scene","SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo("scene_3","SPINE","scene_3.skel3","600c","400c"),
                new JadeAssetInfo("fairy_bv","SPINE","fairy_bv.skel3","600c","400c"),
                new JadeAssetInfo("fairy_sv","SPINE","fairy_sv.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_24.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy_scene_24.skel3","600c","400c"),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo("scene_3_fg","SPINE","scene_3_fg.skel3","600c","400c"),
                new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo("scene_4","SPINE","scene_4.skel3","600c","400c"),
                new JadeAssetInfo("word_card_virus","SPINE","word_card_virus.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }

}
