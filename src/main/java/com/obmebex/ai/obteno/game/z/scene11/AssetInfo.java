/*
 * Lists the assets scene z.scene11 loads: one background image, then Spine skeletons for the
 * scene, its animals, its characters and an audio-control skeleton. Every Spine entry uses the
 * same "600c" and "400c" values.
 */
package com.obmebex.ai.obteno.game.z.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene11Game.getAssetType returns this string, which ties the game to this asset list.
     */
    public static String TYPE = "z.scene11";

    {
        // The instance initializer fills data on each construction. ZScene11World looks entities
        // up by the names "scene", "sz_fairy", "yy" and "bear", and the texture by "bg", so these
        // keys must keep those spellings. "sz_fairy" and "yy" load files named for scene 11, while
        // the other keys share file names with their own key.
        data = new JadeAssetInfo[]{
                // 背景图
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                // 场景
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("zebra", "SPINE", "zebra.skel3", "600c", "400c"),
                new JadeAssetInfo("ostrich", "SPINE", "ostrich.skel3", "600c", "400c"),
                new JadeAssetInfo("kangaroo", "SPINE", "kangaroo.skel3", "600c", "400c"),
                new JadeAssetInfo("bear", "SPINE", "bear.skel3", "600c", "400c"),
                new JadeAssetInfo("beaver", "SPINE", "beaver.skel3", "600c", "400c"),

                new JadeAssetInfo("actor_1", "SPINE", "actor_1.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_2", "SPINE", "actor_2.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_3", "SPINE", "actor_3.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_4", "SPINE", "actor_4.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_5", "SPINE", "actor_5.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_6", "SPINE", "actor_6.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_7", "SPINE", "actor_7.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bz", "SPINE", "fairy_bz.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_11.skel3", "600c", "400c"),
                new JadeAssetInfo("actor_8", "SPINE", "actor_8.skel3", "600c", "400c"),
                new JadeAssetInfo("penguin", "SPINE", "penguin.skel3", "600c", "400c"),

                // 音频控制
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };

    }
}
