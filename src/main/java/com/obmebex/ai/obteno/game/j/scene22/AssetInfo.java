/*
 * Declares the asset list of level 22 as JadeAssetInfo entries. Each entry gives a lookup key, a
 * type, a file and two size fields, and all ten entries are Spine skeletons. TYPE is the key that
 * JScene22Game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.j.scene22;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 第22关（JScene22） 资源列表。
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "j.scene22";

    public AssetInfo() {
        // Keys must match the names JScene22World passes to getEntity, which casts the scene_bg,
        // scene_fg, fairy_sj, sz_fairy and yy results to SpineAnimationEntity3.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_22.skel3", "600c", "400c"),
                new JadeAssetInfo("jellyfish_queen", "SPINE", "jellyfish_queen.skel3", "600c", "400c"),
                new JadeAssetInfo("jellyfish_princess", "SPINE", "jellyfish_princess.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_jellyfish", "SPINE", "word_card_jellyfish.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
