/*
 * Lists the assets of the scene named by TYPE: one background image and seven Spine skeletons,
 * each a JadeAssetInfo with an id, a kind, a file and two more strings.
 */
package com.obmebex.ai.obteno.game.l.scene13;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源清单
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "l.scene13";

    public AssetInfo() {
        // The ids are the names LScene13World looks up, such as scene_1, sz_fairy, yy, ladybug,
        // word_card_library, and bg for the texture region.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_13.skel3", "600c", "400c"),
            new JadeAssetInfo("ladybug", "SPINE", "ladybug.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("word_card_library", "SPINE", "word_card_library.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
