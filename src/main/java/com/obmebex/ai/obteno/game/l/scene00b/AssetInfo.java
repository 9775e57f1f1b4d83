/*
 * Lists the named assets for scene00b: one still image and eleven Spine skeletons, tied to
 * LScene00bGame through TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Returned by LScene00bGame.getAssetType() to tie that game to this asset list.
     */
    public static String TYPE = "l.scene00b";

    public AssetInfo() {
        // The keys sz_fairy and yy match scene00a's but point at skeleton files made for scene
        // 00b, so both scenes can look them up by the same names. The three stone skeletons are
        // the only Spine entries here with blank last two fields.
        data = new JadeAssetInfo[] {

            new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),

            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
            new JadeAssetInfo("stone_boom", "SPINE", "stone_boom.skel3", "", ""),
            new JadeAssetInfo("stone_type_1", "SPINE", "stone_type_1.skel3", "", ""),
            new JadeAssetInfo("stone_type_2", "SPINE", "stone_type_2.skel3", "", ""),
            new JadeAssetInfo("sz_fairy","SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
