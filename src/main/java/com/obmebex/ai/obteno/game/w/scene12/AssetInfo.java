/*
 * Declares every asset scene 12 loads: five IMAGE backgrounds, then SPINE skeletons for the scene,
 * witch and bird, sub-scenes, actors, fairies, bubbles, a cover, game pieces and an audio
 * skeleton. Each entry gives a key, a type and a file name, plus two trailing strings. The
 * constructor builds the array and stores it in the inherited data field. TYPE supplies the game
 * name in the same w.sceneNN form as scene 11.
 */
package com.obmebex.ai.obteno.game.w.scene12;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Keep this string distinct from the other scenes' TYPE values, since scene 11's game returns
     * its own TYPE as its name.
     */
    public static String TYPE = "w.scene12";

    public AssetInfo() {
        super();

        // Keys match their file names except sz_fairy and yy, whose files carry a _scene_12
        // suffix. Scene code fetches entities by key, as WScene11World does with getEntity, so
        // those keys, not the file names, are what callers use. Most SPINE entries pass 600c and
        // 400c as the last two strings. block, seed and wave leave both empty, as the images do.
        // The array lists actor_9 before actor_7 and actor_8.
        JadeAssetInfo[] data = {
                // 背景
                new JadeAssetInfo("scene_bg", "IMAGE", "scene_bg.jpg", "", ""),

                // 背景
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                // 背景
                new JadeAssetInfo("scene_3_bg", "IMAGE", "scene_3_bg.jpg", "", ""),

                // 背景
                new JadeAssetInfo("scene_4_beach", "IMAGE", "scene_4_beach.jpg", "", ""),

                // 背景
                new JadeAssetInfo("scene_4_sky", "IMAGE", "scene_4_sky.jpg", "", ""),
                // 场景spine
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),

                // -----------------------人物------------------------------------

                new JadeAssetInfo("witch", "SPINE", "witch.skel3", "600c", "400c"),
                new JadeAssetInfo("bird", "SPINE", "bird.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_progress", "SPINE", "scene_2_progress.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4_wm_1", "SPINE", "scene_4_wm_1.skel3", "600c", "400c"),

                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_4_1", "SPINE", "scene_4_1.skel3", "600c", "400c"),

                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_9", "SPINE", "actor_9.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_8", "SPINE", "actor_8.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_4_wm_2", "SPINE", "scene_4_wm_2.skel3", "600c", "400c"),

                new JadeAssetInfo("fairy_bw", "SPINE", "fairy_bw.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sw", "SPINE", "fairy_sw.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_12.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_12.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_4_wm_3", "SPINE", "scene_4_wm_3.skel3", "600c", "400c"),

                new JadeAssetInfo("scene_4_2", "SPINE", "scene_4_2.skel3", "600c", "400c"),

                new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),

                // 遮罩
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),

                new JadeAssetInfo("block", "SPINE", "block.skel3", "", ""),

                new JadeAssetInfo("seed", "SPINE", "seed.skel3", "", ""),

                new JadeAssetInfo("wave", "SPINE", "wave.skel3", "", ""),

                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };

        // The local array shadows the inherited field, so this.data is needed; assigning to plain
        // data would only reassign the local and leave the table unset.
        this.data = data;
    }
}
