/*
 * Lists the images and Spine skeletons for the u.scene14 scenes, each given as key, kind, file
 * name and two further fields. Three JPEG backgrounds come first. The rest are .skel3 skeletons,
 * among them the umbrella word card, four traps and an audio skeleton.
 */
package com.obmebex.ai.obteno.game.u.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // Keys need not match file names: sz_fairy loads sz_fairy_scene_14.skel3 and yy loads
        // yy_scene_14.skel3.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("uncle_u", "SPINE", "uncle_u.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("shield", "SPINE", "shield.skel3", "600c", "400c"),
                new JadeAssetInfo("drop_stone", "SPINE", "drop_stone.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),


                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_umbrella", "SPINE", "word_card_umbrella.skel3", "600c", "400c"),
                new JadeAssetInfo("trap_1", "SPINE", "trap_1.skel3", "", ""),
                new JadeAssetInfo("trap_2", "SPINE", "trap_2.skel3", "", ""),
                new JadeAssetInfo("trap_3", "SPINE", "trap_3.skel3", "", ""),
                new JadeAssetInfo("trap_4", "SPINE", "trap_4.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    /**
     * Holds the package path after game, here u.scene14, in the same way as the family2 AssetInfo.
     */
    public static String TYPE = "u.scene14";
}
