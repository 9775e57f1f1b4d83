/*
 * Declares this game's asset table by filling the inherited data array with background images and
 * three Spine skeletons. Image entries leave the middle fields empty and end with a
 * comma-separated list of names. Each name starts with scene_1 or op1, which are keys of the SPINE
 * entries in the same table.
 */
package com.obmebex.ai.obteno.game.d.song;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    // @formatter:off
    public static String TYPE = "d.song";
    {
        // Runs on every construction and builds a new array each time. Entry order is IMAGE
        // entries first, then the three SPINE entries.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_start", "IMAGE", "bg_start.jpg", "", "", "scene_1.bg_start1,scene_1.bg_start2"),
                new JadeAssetInfo("op1_bg", "IMAGE", "op1_bg.jpg", "", "", "op1.bg1,op1.bg2"),
                new JadeAssetInfo("scene_ddd_bg", "IMAGE", "scene_ddd_bg.jpg", "", "", "scene_1.scene_ddd_bg1,scene_1.scene_ddd_bg2"),
                new JadeAssetInfo("scene_denmark_bg", "IMAGE", "scene_denmark_bg.jpg", "", "", "scene_1.scene_denmark_bg"),
                new JadeAssetInfo("scene_diamond_bg", "IMAGE", "scene_diamond_bg.jpg", "", "", "scene_1.scene_diamond_bg"),
                new JadeAssetInfo("scene_diamond_big_bg", "IMAGE", "scene_diamond_big_bg.jpg", "", "", "scene_1.scene_diamond_big_bg"),
                new JadeAssetInfo("scene_diamondhouse_bg", "IMAGE", "scene_diamondhouse_bg.jpg", "", "", "scene_1.scene_diamondhouse_bg"),
                new JadeAssetInfo("scene_dog_bg", "IMAGE", "scene_dog_bg.jpg", "", "", "scene_1.scene_dog_bg"),
                new JadeAssetInfo("scene_duck_bg", "IMAGE", "scene_duck_bg.jpg", "", "", "scene_1.scene_duck_bg"),
                new JadeAssetInfo("scene_finish_bg", "IMAGE", "scene_finish_bg.jpg", "", "", "scene_1.scene_finish_bg"),
                new JadeAssetInfo("scene_getdiamond_bg", "IMAGE", "scene_getdiamond_bg.jpg", "", "", "scene_1.scene_getdiamond_bg"),
                new JadeAssetInfo("scene_house_ground", "IMAGE", "scene_house_ground.jpg", "", "", "scene_1.scene_house_ground1,scene_1.scene_house_ground2"),
                new JadeAssetInfo("scene_house_sky", "IMAGE", "scene_house_sky.jpg", "", "", "scene_1.scene_house_sky1,scene_1.scene_house_sky2"),
                new JadeAssetInfo("scene_run_big", "IMAGE", "scene_run_big.jpg", "", "", "scene_1.scene_run_big"),
                new JadeAssetInfo("scene_run_finish", "IMAGE", "scene_run_finish.jpg", "", "", "scene_1.scene_run_finish"),
                new JadeAssetInfo("scene_run_ground", "IMAGE", "scene_run_ground.jpg", "", "", "scene_1.scene_run_ground1,scene_1.scene_run_ground2,scene_1.scene_run_ground3"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("op1", "SPINE", "op1.skel3", "600c", "400c", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c", ""),
        };
    };
    // @formatter:on
}
