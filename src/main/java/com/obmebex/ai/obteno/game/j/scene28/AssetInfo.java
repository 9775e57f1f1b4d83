/*
 * Registers the scene's graphics as keyed entries, one background image and a set of Spine
 * skeletons, where each key can differ from its file name (sz_fairy loads sz_fairy_scene_28.skel3
 * and yy loads yy_scene_28.skel3).
 */
package com.obmebex.ai.obteno.game.j.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * getGameName() in JScene28Game returns this key.
     */
    public static String TYPE = "j.scene28";

    public AssetInfo() {
        // The IMAGE entry leaves its last two arguments empty, while every SPINE entry passes the
        // same pair, so a new skeleton can copy those two values from its neighbours.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("gem_key", "SPINE", "gem_key.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bj_side", "SPINE", "fairy_bj_side.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_28.skel3", "600c", "400c"),

                new JadeAssetInfo("yy", "SPINE", "yy_scene_28.skel3", "600c", "400c"),


            new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),

            new JadeAssetInfo("word_card_jewelry", "SPINE", "word_card_jewelry.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
