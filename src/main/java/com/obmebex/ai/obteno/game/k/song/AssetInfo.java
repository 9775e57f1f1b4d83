/*
 * Lists the song game's assets in the inherited data array. There are nine IMAGE rows backed by
 * .jpg files and three SPINE rows backed by .skel3 files.
 */
package com.obmebex.ai.obteno.game.k.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by KSongGame.getAssetType(). It is not final, so reassigning it changes that key.
     */
    public static String TYPE = "k.song";

    public AssetInfo() {
        // Each IMAGE row ends with one or more comma-separated dotted names whose prefix, such as
        // op1 or scene_1, matches a SPINE row's key. For example, "op1.bg,op1.bg2" gives op1_bg
        // two names under op1. SPINE rows instead put "600c" and "400c" in the fourth and fifth
        // fields and leave the last field empty.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg,op1.bg2"),
                new JadeAssetInfo("scene_1_ed_bg", "IMAGE", "scene_1_ed_bg.jpg", "", "", "scene_1.ed_bg"),
                new JadeAssetInfo("scene_1_scene_1_bg", "IMAGE", "scene_1_scene_1_bg.jpg", "", "", "scene_1.scene_1_bg"),
                new JadeAssetInfo("scene_1_scene_10_bg", "IMAGE", "scene_1_scene_10_bg.jpg", "", "", "scene_1.scene_10_bg"),
                new JadeAssetInfo("scene_1_scene_11_bg", "IMAGE", "scene_1_scene_11_bg.jpg", "", "", "scene_1.scene_11_bg"),
                new JadeAssetInfo("scene_1_scene_13_bg", "IMAGE", "scene_1_scene_13_bg.jpg", "", "", "scene_1.scene_13_bg"),
                new JadeAssetInfo("scene_1_scene_2_bg", "IMAGE", "scene_1_scene_2_bg.jpg", "", "", "scene_1.scene_2_bg"),
                new JadeAssetInfo("scene_1_scene_3_bg", "IMAGE", "scene_1_scene_3_bg.jpg", "", "", "scene_1.scene_3_bg"),
                new JadeAssetInfo("scene_1_scene_7_bg", "IMAGE", "scene_1_scene_7_bg.jpg", "", "", "scene_1.scene_7_bg"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", "")
        };
    }

}
