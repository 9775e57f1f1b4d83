/*
 * Lists every image and Spine skeleton that scene 39d loads, by key, for the JadeAssetInfo base.
 * TYPE is the name XScene39dGame reports. The six IMAGE entries are JPEG backgrounds that
 * XScene39dWorld binds into regions of the scene skeletons. The SPINE keys name the entities the
 * world fetches with getEntity.
 */
package com.obmebex.ai.obteno.game.x.scene39d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // @formatter:off

    public static String TYPE = "x.scene39d";

    /**
     * Each IMAGE entry leaves both extra fields empty, while each SPINE entry uses the same two
     * fixed fields as scene 39c. yy and sz_fairy load scene-specific skeleton files under keys
     * shared with 39c, so the world's getEntity names stay the same across scenes.
     */
    public AssetInfo() {
        // Each scene_N image key fills a region of the scene_N skeleton. For example, scene_4_cave
        // and scene_4_forest both go into scene_4.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_ground", "IMAGE", "scene_2_ground.jpg", "", ""),
                new JadeAssetInfo("scene_2_sky", "IMAGE", "scene_2_sky.jpg", "", ""),
                new JadeAssetInfo("scene_3_sky", "IMAGE", "scene_3_sky.jpg", "", ""),
                new JadeAssetInfo("scene_4_cave", "IMAGE", "scene_4_cave.jpg", "", ""),
                new JadeAssetInfo("scene_4_forest", "IMAGE", "scene_4_forest.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("mayor_fox", "SPINE", "mayor_fox.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_39d.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_39d.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_fox", "SPINE", "word_card_fox.skel3", "600c", "400c"),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    // @formatter:on

}
