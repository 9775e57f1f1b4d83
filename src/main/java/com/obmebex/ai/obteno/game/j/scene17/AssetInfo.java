/*
 * Lists the assets scene j.scene17 loads: the bg.jpg backdrop and ten Spine skeletons. One of them
 * is scene_1, which holds the drop game's tappable slots and water bones; others include the
 * response bubble and the jasmine word card.
 */
package com.obmebex.ai.obteno.game.j.scene17;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene17Game.getAssetType returns this to select this list.
     */
    public static String TYPE = "j.scene17";

    public AssetInfo() {
        // Ids such as "yy", "scene_1" and "bubble_response" must match the getEntity lookups in
        // JScene17World.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("blue_jay_chief", "SPINE", "blue_jay_chief.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_response", "SPINE", "bubble_response.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_jasmine", "SPINE", "word_card_jasmine.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
