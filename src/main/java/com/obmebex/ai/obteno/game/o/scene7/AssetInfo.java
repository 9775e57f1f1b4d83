/*
 * Lists the assets the scene-7 game loads: one background image and Spine skeletons, each under a
 * key. OScene7World fetches the skeletons with getEntity and the bg image with getTextureRegion,
 * using these same keys.
 */
package com.obmebex.ai.obteno.game.o.scene7;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * OScene7Game.getAssetType() returns this string, so it is the key that ties the game to this asset list.
     */
    public static String TYPE = "o.scene7";

    public AssetInfo() {
        // The bg image is not shown on its own. OScene7World.onPrepare places it into the bg
        // region of the scene skeleton. The remaining nine entries are all SPINE skeletons.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_7.skel3", "600c", "400c"),
                new JadeAssetInfo("princess", "SPINE", "princess.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
