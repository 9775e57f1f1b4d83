/*
 * Lists the scene 22 assets: one JPEG background image and eight Spine skeletons, each registered
 * under a key with its file name.
 */
package com.obmebex.ai.obteno.game.d.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * DScene22Game.getAssetType() returns this value, which ties the game to this asset table.
     */
    public static String TYPE = "d.scene22";

    public AssetInfo() {
        super();

        // IMAGE rows leave the last two fields empty, while every SPINE row passes 600c and 400c.
        // Keys need not match file names: sz_fairy loads sz_fairy_scene_22.skel3 and yy loads
        // yy_scene_22.skel3.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_ball", "SPINE", "magic_ball.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sd_fairy", "SPINE", "sd_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("dog", "SPINE", "dog.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
