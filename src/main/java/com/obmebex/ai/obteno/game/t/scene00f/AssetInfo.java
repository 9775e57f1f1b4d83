/*
 * Lists the resources of the t.scene00f scene as a table. The constructor fills the inherited data
 * array, and the game class finds this table through TYPE. Each entry pairs a key with a kind, a
 * file name and two more strings.
 */
package com.obmebex.ai.obteno.game.t.scene00f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * TScene00fGame.getAssetType returns this string, so this value is what ties that game to this
     * table. Changing it here changes what that game reports.
     */
    public static String TYPE = "t.scene00f";

    public AssetInfo() {
        super();
        // There are three IMAGE entries with empty trailing strings, then nine SPINE entries that
        // each carry "600c" and "400c". TScene00fWorld uses these same key strings: in onPrepare
        // each scene_N entity gets the scene_N_bg image as its bg region. A key renamed here must
        // also be renamed there.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_1_bg"            , "IMAGE"    , "scene_1_bg.jpg"                         , "", ""),
                new JadeAssetInfo("scene_2_bg"            , "IMAGE"    , "scene_2_bg.jpg"                         , "", ""),
                new JadeAssetInfo("scene_3_bg"            , "IMAGE"    , "scene_3_bg.jpg"                         , "", ""),
                new JadeAssetInfo("scene_3"               , "SPINE"    , "scene_3.skel3"                          , "600c", "400c"),
                new JadeAssetInfo("scene_1"               , "SPINE"    , "scene_1.skel3"                          , "600c", "400c"),
                new JadeAssetInfo("sz_fairy"              , "SPINE"    , "sz_fairy_scene_00f.skel3"               , "600c", "400c"),
                new JadeAssetInfo("balloon"               , "SPINE"    , "balloon.skel3"                          , "600c", "400c"),
                new JadeAssetInfo("book"                  , "SPINE"    , "book.skel3"                             , "600c", "400c"),
                new JadeAssetInfo("yy"                    , "SPINE"    , "yy_scene_00f.skel3"                     , "600c", "400c"),
                new JadeAssetInfo("asr_effect"            , "SPINE"    , "asr_effect.skel3"                       , "600c", "400c"),
                new JadeAssetInfo("scene_2"               , "SPINE"    , "scene_2.skel3"                          , "600c", "400c"),
                new JadeAssetInfo("audio"                 , "SPINE"    , "audio.skel3"                            , "600c", "400c")
        };
    }

}
