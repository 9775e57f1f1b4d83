/*
 * Lists the background images and Spine skeletons of scene 39c by key, for the JadeAssetInfo base
 * to load. TYPE holds the game name that XScene39cGame reports. XScene39cWorld fetches these keys
 * by name: scene_1, scene_2 and sz_fairy as entities, and scene_1_sky and scene_2_bg as texture
 * regions.
 */
package com.obmebex.ai.obteno.game.x.scene39c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    // @formatter:off

    public static String TYPE = "x.scene39c";

    /**
     * Fills the inherited data array. IMAGE entries give only a JPEG file and leave both extra
     * fields empty, while every SPINE entry gives a .skel3 file and the same two extra fields.
     */
    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_1_sky", "IMAGE", "scene_1_sky.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("mayor_trex", "SPINE", "mayor_trex.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_39c.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_39c.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    // @formatter:on

}
