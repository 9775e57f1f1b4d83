/*
 * Lists the resources of the t.scene1 scene. The constructor fills the inherited data array, and
 * TScene1Game finds this table through TYPE.
 */
package com.obmebex.ai.obteno.game.t.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene1Game.getAssetType returns this value, which links that game to this table.
     */
    public static String TYPE = "t.scene1";

    public AssetInfo() {
        super();
        // There are four IMAGE entries with empty trailing strings and nine SPINE entries, each
        // carrying "600c" and "400c". The keys sz_fairy and yy also appear in the t.scene00f
        // table. Here they point to this scene's own files, sz_fairy_scene_1.skel3 and
        // yy_scene_1.skel3, so the same key names a different file in each scene.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg"            , "IMAGE"    , "scene_1_bg.jpg"                         , "", ""),
                new JadeAssetInfo("scene_2_bg_1"          , "IMAGE"    , "scene_2_bg_1.jpg"                       , "", ""),
                new JadeAssetInfo("scene_2_bg_2"          , "IMAGE"    , "scene_2_bg_2.jpg"                       , "", ""),
                new JadeAssetInfo("scene_bg"              , "IMAGE"    , "scene_bg.jpg"                           , "", ""),
                new JadeAssetInfo("scene"                 , "SPINE"    , "scene.skel3"                            , "600c", "400c"),
                new JadeAssetInfo("sz_fairy"              , "SPINE"    , "sz_fairy_scene_1.skel3"                 , "600c", "400c"),
                new JadeAssetInfo("yy"                    , "SPINE"    , "yy_scene_1.skel3"                       , "600c", "400c"),
                new JadeAssetInfo("scene_1"               , "SPINE"    , "scene_1.skel3"                          , "600c", "400c"),
                new JadeAssetInfo("scene_2"               , "SPINE"    , "scene_2.skel3"                          , "600c", "400c"),
                new JadeAssetInfo("bubble_3"              , "SPINE"    , "bubble_3.skel3"                         , "600c", "400c"),
                new JadeAssetInfo("bubble_2"              , "SPINE"    , "bubble_2.skel3"                         , "600c", "400c"),
                new JadeAssetInfo("bubble_1"              , "SPINE"    , "bubble_1.skel3"                         , "600c", "400c"),
                new JadeAssetInfo("audio"                 , "SPINE"    , "audio.skel3"                            , "600c", "400c")
        };
    }

}
