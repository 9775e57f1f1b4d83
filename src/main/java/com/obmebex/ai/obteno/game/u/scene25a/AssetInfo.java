/*
 * Lists the assets loaded for the u.scene25a scene: one plain image and nine Spine skeletons. Each
 * entry gives a lookup key, an asset type and a file name.
 */
package com.obmebex.ai.obteno.game.u.scene25a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * UScene25aGame.getAssetType returns this string, which ties that game to this asset list.
     */
    public static String TYPE = "u.scene25a";

    public AssetInfo() {
        // The keys here are the names the world looks up. UScene25aWorld.onPrepare fetches the
        // scene and sz_fairy entities and the bg texture region by these keys, so renaming an
        // entry means changing that lookup too.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_25a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_25a.skel3", "600c", "400c"),
                new JadeAssetInfo("upset_cat", "SPINE", "upset_cat.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
                new JadeAssetInfo("bubble_2", "SPINE", "bubble_2.skel3", "600c", "400c"),
                new JadeAssetInfo("word_card_upset", "SPINE", "word_card_upset.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
