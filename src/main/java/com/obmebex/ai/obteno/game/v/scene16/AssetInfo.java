/*
 * Lists scene16's assets: one background image and five Spine skeletons, each with a key, a type,
 * a file and two position strings.
 */
package com.obmebex.ai.obteno.game.v.scene16;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene16Game.getAssetType returns this value, which ties the game to this list.
     */
    public static String TYPE = "v.scene16";

    public AssetInfo() {
        // The keys bg, scene, sz_fairy and yy match the names that VScene16World passes to
        // getTextureRegion and getEntity.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_16.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
