/*
 * Declares the assets for the "h.scene16" type: one background image and thirteen Spine skeletons,
 * each given by a key, a kind, a file name and two size strings. HScene16Game.getAssetType returns
 * TYPE, which links the game to this list.
 */
package com.obmebex.ai.obteno.game.h.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * HScene16Game.getAssetType returns this string, so the game and this asset list stay matched
     * by it.
     */
    public static String TYPE = "h.scene16";

    public AssetInfo() {
        // Fills the inherited data field on construction. Every Spine entry shares the size
        // strings "600c" and "400c", while the image leaves both empty. The key can differ from
        // the file name: "sz_fairy" and "yy" load files ending in "_scene_16".
        data = new JadeAssetInfo[]{

                // Image
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),

                // Spine
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sh", "SPINE", "fairy_sh.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble3", "SPINE", "bubble3.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
