/*
 * Registers the scene's asset table. The constructor fills the inherited data array with one
 * JadeAssetInfo per asset. Each entry gives a lookup name, a kind (IMAGE or SPINE), a file name
 * and two further string fields.
 */
package com.obmebex.ai.obteno.game.w.scene5;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "w.scene5";
    
    public AssetInfo() {
        super();
        // WScene5World looks these names up directly, as in getTextureRegion("scene_1_bg"),
        // getSpine3("food") and getEntity("map"), so renaming an entry means changing those
        // lookups too. The cloud, bird and food entries leave the last two fields empty; the world
        // builds many entities from each of these skeletons with getSpine3 rather than fetching
        // one with getEntity.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("map", "SPINE", "map.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
                new JadeAssetInfo("transition", "SPINE", "transition.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cloud_2", "SPINE", "cloud_2.skel3", "", ""),
                new JadeAssetInfo("cloud_1", "SPINE", "cloud_1.skel3", "", ""),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "", ""),
                new JadeAssetInfo("food", "SPINE", "food.skel3", "", ""),
                
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
