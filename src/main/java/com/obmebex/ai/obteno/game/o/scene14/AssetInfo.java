/*
 * Registers scene 14's assets as a JadeAssetInfo table: one image and seven Spine skeletons. Each
 * entry is keyed by a name, and OScene14World looks most of these names up.
 */
package com.obmebex.ai.obteno.game.o.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OScene14Game.getAssetType returns this string, which links that game to this asset table.
     */
    public static String TYPE = "o.scene14";

    public AssetInfo() {
        super();

        // The first field of each entry is its key. "water" becomes a texture region on the scene
        // skeleton, and "scene", "fairy_bo", "fairy_so", "sz_fairy", "yy" and "scene_fg" are
        // fetched as entities in OScene14World.onPrepare.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("water", "IMAGE", "water.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
