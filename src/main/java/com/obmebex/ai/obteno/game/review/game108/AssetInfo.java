/*
 * Declares this game's asset table. The constructor fills the inherited data array with
 * JadeAssetInfo entries. Each entry gives a key, a kind (IMAGE or SPINE), a file name and two more
 * strings. TYPE is the string the game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.review.game108;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * ReviewGame108Game.getAssetType returns this value, which links this table to that game.
     */
    static public String TYPE = "review.game108";

    public AssetInfo() {
        // Most SPINE entries carry "600c" and "400c" in their last two fields, but scene_1_cookie
        // leaves both empty. The last three IMAGE entries have an empty file name, so no image
        // file is named for those keys here.
        data = new JadeAssetInfo[]{
                // IMAGE
                new JadeAssetInfo("1_bg", "IMAGE", "1_bg.jpg", "", ""),
                new JadeAssetInfo("2_bg", "IMAGE", "2_bg.jpg", "", ""),
                new JadeAssetInfo("3_bg", "IMAGE", "3_bg.jpg", "", ""),
                new JadeAssetInfo("bbg", "IMAGE", "bbg.jpg", "", ""),
                new JadeAssetInfo("bg_all5", "IMAGE", "bg_all5.jpg", "", ""),
                new JadeAssetInfo("bg_all6", "IMAGE", "bg_all6.jpg", "", ""),
                // SPINE
                new JadeAssetInfo("scene_6", "SPINE", "scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_5", "SPINE", "scene_5.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1_cookie", "SPINE", "scene_1_cookie.skel3", "", ""),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                // IMAGE entries without a file path
                new JadeAssetInfo("scene2_icing1_x", "IMAGE", "", "", ""),
                new JadeAssetInfo("scene2_icing2_x", "IMAGE", "", "", ""),
                new JadeAssetInfo("scene2_icing3_x", "IMAGE", "", "", "")
        };
    }
}
