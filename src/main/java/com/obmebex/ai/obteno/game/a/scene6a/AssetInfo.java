/*
 * Lists the two background images and the Spine skeletons that scene6a loads, grouped under
 * static, dynamic and audio headings. EffectInfo triggers such as "scene_2.1_match" and
 * "soot_spirits.spirit_1_run" refer to these keys.
 */
package com.obmebex.ai.obteno.game.a.scene6a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AScene6aGame.getGameName() returns this value, so changing it changes the game's type key as well.
     */
    public static String TYPE = "a.scene6a";

    public AssetInfo() {
        // The keys sz_fairy and yy load files whose names differ from the key. The vfx_smoke and
        // gem rows leave the last two arguments empty, unlike the other Spine rows.
        data = new JadeAssetInfo[] {
                // 静态
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", ""),
                new JadeAssetInfo("scene_2_bg", "IMAGE", "scene_2_bg.jpg", "", ""),

                // 动态
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_smoke", "SPINE", "vfx_smoke.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_6a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_6a.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("gem", "SPINE", "gem.skel3", "", ""),
                new JadeAssetInfo("soot_spirits", "SPINE", "soot_spirits.skel3", "600c", "400c"),

                // 音频
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),


        };
    }
}
