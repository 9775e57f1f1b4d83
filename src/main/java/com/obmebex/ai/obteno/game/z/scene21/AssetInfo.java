/*
 * Declares scene z.scene21's resources: one sky image and spine skeletons for the scene,
 * background zebras, dust and leaf effects, zeppelins, soldiers, the two fairies and yy, each
 * under a key. ZScene21Game reports TYPE as its asset type. ZScene21World fetches scene_1,
 * sz_fairy, yy and the sky texture by key and puts that one image into two regions of scene_1.
 */
package com.obmebex.ai.obteno.game.z.scene21;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Its value differs from scene 20's, although both classes are named AssetInfo in sibling
     * packages, and ZScene21Game picks up this one through its own package.
     */
    public static String TYPE = "z.scene21";

    public AssetInfo() {
        // Each spine entry repeats the same two trailing strings. The sz_fairy and yy entries use
        // scene-specific file names behind shared short keys, so the world code looks them up the
        // same way in both scenes.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                // spine
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_3", "SPINE", "bg_zebra_3.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_5", "SPINE", "bg_zebra_5.skel3", "600c", "400c"),
                new JadeAssetInfo("run_dust_1", "SPINE", "run_dust_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_2", "SPINE", "bg_zebra_2.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_4", "SPINE", "bg_zebra_4.skel3", "600c", "400c"),
                new JadeAssetInfo("bg_zebra_1", "SPINE", "bg_zebra_1.skel3", "600c", "400c"),
                new JadeAssetInfo("leaves_fragment_2", "SPINE", "leaves_fragment_2.skel3", "600c", "400c"),
                new JadeAssetInfo("leaves_fragment_1", "SPINE", "leaves_fragment_1.skel3", "600c", "400c"),
                new JadeAssetInfo("run_dust_2", "SPINE", "run_dust_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_21.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("zeppelin_1", "SPINE", "zeppelin_1.skel3", "600c", "400c"),
                new JadeAssetInfo("soldier_nest_1", "SPINE", "soldier_nest_1.skel3", "600c", "400c"),
                new JadeAssetInfo("soldier_nest_2", "SPINE", "soldier_nest_2.skel3", "600c", "400c"),
                new JadeAssetInfo("soldier_gun", "SPINE", "soldier_gun.skel3", "600c", "400c"),
                new JadeAssetInfo("zeppelin_2", "SPINE", "zeppelin_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
