/*
 * Lists the assets scene 00b loads: one background image and six Spine skeletons, keyed as
 * YScene00bWorld looks them up.
 */
package com.obmebex.ai.obteno.game.y.scene00b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * YScene00bGame.getAssetType returns this value.
     */
    public static String TYPE = "y.scene00b";

    public AssetInfo() {
        // YScene00bWorld passes the image key bg to getTextureRegion and the skeleton keys scene
        // and sz_fairy to getEntity.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_00b.skel3", "600c", "400c"),
            new JadeAssetInfo("snow", "SPINE", "snow.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble_1", "SPINE", "bubble_1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
