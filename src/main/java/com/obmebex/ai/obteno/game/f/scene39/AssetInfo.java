/*
 * Lists scene 39's assets: the scene_bg_1 image and eight SPINE skeletons, each under the key
 * FScene39World passes to getEntity or getTextureRegion. TYPE links the list to
 * FScene39Game.getAssetType.
 */
package com.obmebex.ai.obteno.game.f.scene39;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FScene39Game.getAssetType returns this value.
     */
    public static String TYPE = "f.scene39";

    public AssetInfo() {
        // sz_fairy and yy use plain keys but point at the scene-39 skeleton files. The world code
        // looks them up by key, not by file name.
        data = new JadeAssetInfo[]{
                // 图片
                new JadeAssetInfo("scene_bg_1", "IMAGE", "scene_bg_1.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_39.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_39.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_effect", "SPINE", "word_card_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_frog", "SPINE", "word_card_frog.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
