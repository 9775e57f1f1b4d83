/*
 * Declares this scene's assets: one background image and three Spine skeletons keyed scene,
 * sz_fairy and audio. VScene9World fetches the first two with getEntity using those same key
 * strings.
 */
package com.obmebex.ai.obteno.game.v.scene9;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * VScene9Game.getAssetType returns this value, which ties this asset set to the game.
     */
    public static String TYPE = "v.scene9";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_9.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "", ""),
                        };
    }
}
