/*
 * Lists the fifteen assets of scene 14 by key: one IMAGE and fourteen SPINE skeletons, all of the
 * skeletons with the same "600c" and "400c" values; KScene14World looks up several of them by
 * these keys.
 */
package com.obmebex.ai.obteno.game.k.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KScene14Game.getGameName returns this value, so it names the game as well as the asset type.
     */
    public static String TYPE = "k.scene14";

    public AssetInfo() {
        super();
        // KScene14World reads "bg_all" as a texture region, and casts "scene", "sz_fairy" and "yy"
        // to SpineAnimationEntity3, so those keys must stay SPINE entries.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_leaf", "SPINE", "scene_leaf.skel3", "600c", "400c"),
                new JadeAssetInfo("mapguy", "SPINE", "mapguy.skel3", "600c", "400c"),
                new JadeAssetInfo("children", "SPINE", "children.skel3", "600c", "400c"),
                new JadeAssetInfo("people", "SPINE", "people.skel3", "600c", "400c"),
                new JadeAssetInfo("bunny", "SPINE", "bunny.skel3", "600c", "400c"),
                new JadeAssetInfo("koala_back", "SPINE", "koala_back.skel3", "600c", "400c"),
                new JadeAssetInfo("koala", "SPINE", "koala.skel3", "600c", "400c"),
                new JadeAssetInfo("leaf_tp", "SPINE", "leaf_tp.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("tp_props", "SPINE", "tp_props.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
