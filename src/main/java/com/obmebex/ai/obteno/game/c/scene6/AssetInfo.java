/*
 * Lists the assets for this scene type: three background images and Spine skeletons for the scene,
 * cat, yangyang, fairy, controls, bubble, effects, snow and audio. Each entry gives a lookup key,
 * a kind and a file name.
 */
package com.obmebex.ai.obteno.game.c.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Returned by CScene6Game.getAssetType, which ties this list to that game.
     */
    public static String TYPE = "c.scene6";

    public AssetInfo() {
        // The world reads assets by each entry's first argument: "bg_2_loop" fills three scene
        // regions, and "ice_block" is built once for every block found in the scene skeleton.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2_loop", "IMAGE", "bg_2_loop.jpg", "", ""),
                new JadeAssetInfo("bg_3", "IMAGE", "bg_3.jpg", "", ""),

                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cat", "SPINE", "cat.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6.skel3", "600c", "400c"),
                new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),

                new JadeAssetInfo("ice_block", "SPINE", "ice_block.skel3", "",""),
                new JadeAssetInfo("vfx_restart", "SPINE", "vfx_restart.skel3", "",""),
                new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                };
    }
}
