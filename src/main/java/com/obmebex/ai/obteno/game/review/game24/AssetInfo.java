/*
 * Registers every image and Spine asset for this review game by filling the inherited data array
 * with one JadeAssetInfo per asset. Each entry pairs a key with a type ("IMAGE" or "SPINE") and a
 * file name. Nearly every Spine entry passes "600c" and "400c" as its last two arguments, while
 * the images and vfx_click pass empty strings.
 */
package com.obmebex.ai.obteno.game.review.game24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ReviewGame24Game.getGameName returns this value, so changing it changes the name the game
     * reports.
     */
    public static String TYPE = "review.game24";

    public AssetInfo() {
        // Assigning a new array replaces whatever data held before. The order groups backgrounds,
        // common scenes, intro and other assets. The key vfx_click also names an effect in
        // EffectInfo.
        data = new JadeAssetInfo[]{

                // BG
                new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
                new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
                new JadeAssetInfo("bg3", "IMAGE", "bg3.jpg", "", ""),
                new JadeAssetInfo("bg4", "IMAGE", "bg4.jpg", "", ""),

                // COMMON
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click", "SPINE", "vfx_click.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_actor", "SPINE", "scene_2_actor.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_frog_1", "SPINE", "scene_2_frog_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_frog_2", "SPINE", "scene_2_frog_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_frog_3", "SPINE", "scene_2_frog_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2_frog_4", "SPINE", "scene_2_frog_4.skel3", "600c", "400c"),
                new JadeAssetInfo("flag", "SPINE", "flag.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_3", "SPINE", "scene_3.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_4", "SPINE", "scene_4.skel3", "600c", "400c"),

                // INTRO
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),

                // OTHER
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
