/*
 * Lists the assets loaded for the e.song game: seventeen JPEG backgrounds followed by three Spine
 * skeletons. The constructor stores them in the inherited data array. TYPE holds the key that
 * ESongGame.getAssetType returns, which ties the game to this table.
 */
package com.obmebex.ai.obteno.game.e.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Key returned by ESongGame.getAssetType to select this asset table.
     */
    public static String TYPE = "e.song";

    public AssetInfo() {
        // Each image entry's last argument holds one or more comma-separated dotted names whose
        // prefix is scene_e or op1, the names of the Spine entries below; op_bg, for instance,
        // lists scene_e.op_bg1 and scene_e.op_bg2. All three Spine entries share the 600c and 400c
        // arguments and leave the last one empty.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("ed_bg", "IMAGE", "ed_bg.jpg", "", "", "scene_e.ed_bg"),
                new JadeAssetInfo("op_bg", "IMAGE", "op_bg.jpg", "", "", "scene_e.op_bg1,scene_e.op_bg2"),
                new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg1,op1.bg2"),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", "", "scene_e.scene_1_bg"),
                new JadeAssetInfo("scene_10_bg", "IMAGE", "scene_10_bg.jpg", "", "", "scene_e.scene_10_bg"),
                new JadeAssetInfo("scene_11_bg", "IMAGE", "scene_11_bg.jpg", "", "", "scene_e.scene_11_bg"),
                new JadeAssetInfo("scene_12_bg", "IMAGE", "scene_12_bg.jpg", "", "", "scene_e.scene_12_bg"),
                new JadeAssetInfo("scene_13_bg", "IMAGE", "scene_13_bg.jpg", "", "", "scene_e.scene_13_bg"),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", "", "scene_e.scene_2_bg"),
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", "", "scene_e.scene_3_bg"),
                new JadeAssetInfo("scene_4_bg", "IMAGE", "scene_4_bg.jpg", "", "", "scene_e.scene_4_bg"),
                new JadeAssetInfo("scene_5_bg", "IMAGE", "scene_5_bg.jpg", "", "", "scene_e.scene_5_bg"),
                new JadeAssetInfo("scene_6_bg", "IMAGE", "scene_6_bg.jpg", "", "", "scene_e.scene_6_bg"),
                new JadeAssetInfo("scene_6_bg1", "IMAGE", "scene_6_bg1.jpg", "", "", "scene_e.scene_6_bg1"),
                new JadeAssetInfo("scene_6_bg5", "IMAGE", "scene_6_bg5.jpg", "", "", "scene_e.scene_6_bg5"),
                new JadeAssetInfo("scene_7_bg", "IMAGE", "scene_7_bg.jpg", "", "", "scene_e.scene_7_bg"),
                new JadeAssetInfo("scene_8_bg", "IMAGE", "scene_8_bg.jpg", "", "", "scene_e.scene_8_bg"),

                new JadeAssetInfo("scene_e", "SPINE", "scene_e.skel3", "600c", "400c", ""),
                new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),

        };
    }
}
