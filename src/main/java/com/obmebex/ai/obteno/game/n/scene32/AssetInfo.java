/*
 * Lists the images and Spine skeletons for scene32 under the keys code uses to fetch them, and
 * publishes the scene key that NScene32Game reports. NScene32Asset separately appends the ready-go
 * assets to its default list.
 */
package com.obmebex.ai.obteno.game.n.scene32;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Scene key returned by NScene32Game.getAssetType(). It is distinct from the scene31b key
     * "n.scene31b".
     */
    public static String TYPE = "n.scene32";
    
    /**
     * Several keys match scene31b's ("sea", "sky", "scene", "yy", "sz_fairy", "audio"), but this
     * class lives in another package. The yy and sz_fairy entries also point to skeleton file
     * names that differ from scene31b's.
     */
    public AssetInfo() {
        // Entries from wrong_5 down to vfx_miss pass empty strings for the last two arguments,
        // unlike the other SPINE entries, which pass "600c" and "400c". That group covers five
        // wrong_, four right_ and four vfx_ skeletons.
        final com.obmebex.gdx.jade.JadeAssetInfo[] INFO = {
                new com.obmebex.gdx.jade.JadeAssetInfo("sea", "IMAGE", "sea.jpg", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("nut", "SPINE", "nut.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_32.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("yy", "SPINE", "yy_scene_32.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("nut_2", "SPINE", "nut_2.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("nut_1", "SPINE", "nut_1.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new com.obmebex.gdx.jade.JadeAssetInfo("wrong_5", "SPINE", "wrong_5.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("wrong_4", "SPINE", "wrong_4.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("wrong_3", "SPINE", "wrong_3.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("wrong_2", "SPINE", "wrong_2.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("wrong_1", "SPINE", "wrong_1.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("right_4", "SPINE", "right_4.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("right_3", "SPINE", "right_3.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("right_2", "SPINE", "right_2.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("right_1", "SPINE", "right_1.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("vfx_empty", "SPINE", "vfx_empty.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("vfx_great", "SPINE", "vfx_great.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("vfx_perfect", "SPINE", "vfx_perfect.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("vfx_miss", "SPINE", "vfx_miss.skel3", "", ""),
                new com.obmebex.gdx.jade.JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
        // The table reaches the base class only through the inherited data field, which is
        // assigned once here.
        data = INFO;
    }
}
