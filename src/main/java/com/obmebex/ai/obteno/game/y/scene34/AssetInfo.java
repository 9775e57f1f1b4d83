/*
 * Declares the asset list for the y.scene34 scene. The constructor fills the inherited data array
 * with one JadeAssetInfo per resource, and TYPE gives the key that YScene34Game.getAssetType
 * returns. Four entries are IMAGE backgrounds loaded from jpg files. The rest are SPINE entries
 * loaded from skel3 files, all sharing the same last two arguments.
 */
package com.obmebex.ai.obteno.game.y.scene34;

import com.obmebex.gdx.jade.JadeAssetInfo;

//资源信息
public class AssetInfo extends JadeAssetInfo {
    /**
     * YScene34Game.getAssetType reads this on each call; the string matches the package suffix
     * y.scene34.
     */
    public static String TYPE = "y.scene34";

    public AssetInfo() {
        // The first argument is the entry id and the third is the file name. They usually match,
        // but sz_fairy and yy point at files with a _scene_34 suffix, so the id cannot be taken
        // from the file name.
        this.data = new JadeAssetInfo[]{
            new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
            new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
            new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),
            new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", ""),


            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("security", "SPINE", "security.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_by", "SPINE", "fairy_by.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sy", "SPINE", "fairy_sy.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_34.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_34.skel3", "600c", "400c"),
            new JadeAssetInfo("yak_waiter_side", "SPINE", "yak_waiter_side.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("yak_waiter_front", "SPINE", "yak_waiter_front.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2_fg", "SPINE", "scene_2_fg.skel3", "600c", "400c"),


            new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),


            new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),


            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_yucky", "SPINE", "word_card_yucky.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
