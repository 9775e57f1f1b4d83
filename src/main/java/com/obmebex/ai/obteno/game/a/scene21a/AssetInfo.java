/*
 * Lists the image and Spine files that scene a.scene21a loads. The first three are .jpg
 * backgrounds as IMAGE rows, followed by SPINE rows for characters, scene animations, bubbles,
 * hints and an audio asset. The table is rebuilt on each constructor call and kept in the
 * inherited data array.
 */
package com.obmebex.ai.obteno.game.a.scene21a;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The keys here are the names that EffectInfo's triggers start with. scene, bubble4 and audio all
 * appear there before a dot, as in scene.pot_pour_success.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * The same string AScene21aGame.getGameName() returns.
     */
    public static String TYPE = "a.scene21a";

    public AssetInfo () {
        // As in scene a.scene19, every SPINE row carries 600c and 400c, and both trailing strings
        // stay empty on the IMAGE rows. sz_fairy and yy map to files suffixed scene_21a.
        // apple_fairy, bubble1 and audio use the same keys and file names as scene a.scene19's
        // table.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_bg_ground", "IMAGE", "scene_bg_ground.jpg",
                        "", ""),

                new JadeAssetInfo("scene_bg_sky", "IMAGE", "scene_bg_sky.jpg",
                        "", ""),

                new JadeAssetInfo("scene2_bg", "IMAGE", "scene2_bg.jpg",
                        "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21a.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_21a.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("apple_fairy", "SPINE", "apple_fairy.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("scene2", "SPINE", "scene2.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("magic", "SPINE", "magic.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("bubble4", "SPINE", "bubble4.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3",
                        "600c", "400c"),

                new JadeAssetInfo("whetstone_sharpen_hint", "SPINE", "whetstone_sharpen_hint.skel3",
                        "600c", "400c"),

               new JadeAssetInfo("audio", "SPINE", "audio.skel3",
               "600c", "400c"),
        };
    }
}
