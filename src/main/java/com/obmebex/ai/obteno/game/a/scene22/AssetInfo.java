/*
 * Registers the images and Spine skeletons of the tree-planting scene as keyed rows in the data
 * array inherited from JadeAssetInfo.
 */
package com.obmebex.ai.obteno.game.a.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene22Game.getAssetType() reads this field directly, so changing it changes the key the game reports.
     */
    public static String TYPE = "a.scene22";

    /**
     * The three IMAGE rows point at jpg files and leave the last two fields empty. The ten SPINE
     * rows point at skel3 files and all carry the same pair of values.
     */
    public AssetInfo() {
        // Keys audio, scene, scroll and asr_effect are the prefixes that EffectInfo's trigger
        // strings use. Renaming one here leaves those triggers naming a key that no longer exists.
        data = new JadeAssetInfo[]{

                new JadeAssetInfo("scene_bg_ground", "IMAGE", "scene_bg_ground.jpg", "", ""),
                new JadeAssetInfo("scene_bg_sky", "IMAGE", "scene_bg_sky.jpg", "", ""),
                new JadeAssetInfo("scroll_bg", "IMAGE", "scroll_bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_ba_side", "SPINE", "guard_ba_side.skel3", "600c", "400c"),
                new JadeAssetInfo("guard_sa_side", "SPINE", "guard_sa_side.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("apple_fairy", "SPINE", "apple_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scroll", "SPINE", "scroll.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
