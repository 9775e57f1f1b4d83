/*
 * Declares the asset table for this review game: images and Spine skeletons, each looked up by a
 * key and stored in the inherited data field.
 */
package com.obmebex.ai.obteno.game.review.game271;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * {@link JadeAssetInfo} 数据
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Game type key, which ReviewGame271Game.getGameName returns as the game's name.
     */
    public static String TYPE = "review.game271";

    public AssetInfo() {
        // Each entry gives a key, a kind (IMAGE or SPINE), a file name and two extra strings. The
        // images and the potion skeleton leave the extra strings empty. The other skeletons all
        // share the same pair.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("potion_icon", "IMAGE", "potion_icon.png", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("potion", "SPINE", "potion.skel3", "", ""),
                new JadeAssetInfo("monster", "SPINE", "monster.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
                };
    }
    
}
