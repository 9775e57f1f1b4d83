/*
 * Lists the assets scene 38 needs by key: one IMAGE and a set of SPINE skeletons. FScene38World
 * fetches them later through getEntity or getTextureRegion using these same keys. TYPE links this
 * list to FScene38Game through getAssetType.
 */
package com.obmebex.ai.obteno.game.f.scene38;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FScene38Game.getAssetType returns this value.
     */
    public static String TYPE = "f.scene38";

    /**
     * Fills the inherited data array in the order written here. Each first argument is the key the
     * world code looks up, so renaming an entry means renaming it in FScene38World as well.
     */
    public AssetInfo() {
        // FScene38World.onPrepare binds the texture loaded under the sky key into the scene_bg
        // skeleton's region of the same name.
        data = new JadeAssetInfo[]{
                // 图片
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bf", "SPINE", "fairy_bf.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sf", "SPINE", "fairy_sf.skel3", "600c", "400c"),
                new JadeAssetInfo("fox", "SPINE", "fox.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_38.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_frog", "SPINE", "word_card_frog.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_fox", "SPINE", "word_card_fox.skel3", "600c", "400c"),
                new JadeAssetInfo("police_car", "SPINE", "police_car.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
