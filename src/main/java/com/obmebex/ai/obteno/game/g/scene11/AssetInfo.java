/*
 * Lists this scene's graphics as JadeAssetInfo entries: one JPEG background image and a set of
 * Spine skeletons, each under a short key. Keys recur across scenes while the files behind them
 * may differ. Here "sz_fairy" and "yy" point to skeletons made for scene 11, whereas "yy_fly" and
 * "bag" name the same files as the scene12 table.
 */
package com.obmebex.ai.obteno.game.g.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * GScene11Game.getAssetType returns this value, which ties the game to this table.
     */
    public static String TYPE = "g.scene11";

    public AssetInfo () {
        // Each entry gives the key, the kind (IMAGE or SPINE), the file name and two more fields.
        // In this table those two fields are either both empty or "600c" and "400c".
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),                   //bg_all.jpg
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),            //scene.skel3
            new JadeAssetInfo("cutscene_grapes", "SPINE", "cutscene_grapes.skel3", "600c", "400c"),//cutscene_grapes.skel3
            new JadeAssetInfo("grapes", "SPINE", "grapes.skel3", "", ""),
            new JadeAssetInfo("vfx_explode", "SPINE", "vfx_explode.skel3", "", ""),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),        //sz_fairy_scene_11.skel3
            new JadeAssetInfo("yy_fly", "SPINE", "yy_fly.skel3", "600c", "400c"),           //yy_fly.skel3
            new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),          //yy_scene_11.skel3
            new JadeAssetInfo("wine_god", "SPINE", "wine_god.skel3", "600c", "400c"),       //wine_god.skel3
            new JadeAssetInfo("cup", "SPINE", "cup.skel3", "600c", "400c"),                 //cup.skel3
            new JadeAssetInfo("golden_grape", "SPINE", "golden_grape.skel3", "600c", "400c"), //golden_grape.skel3
            new JadeAssetInfo("bag", "SPINE", "bag.skel3", "600c", "400c"),                 //bag.skel3
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),       //scene_fg.skel3
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),          //bubble1.skel3
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),              //audio.skel3
        };
    }
}
