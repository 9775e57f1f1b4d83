/*
 * Lists the assets scene 29 loads: one IMAGE and seven SPINE skeletons, keyed by the names
 * PScene29World passes to getTextureRegion and getEntity.
 */
package com.obmebex.ai.obteno.game.p.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public AssetInfo() {
        // Each entry gives a key, a type, a file and two size fields. The IMAGE entry leaves the
        // size fields empty, while every SPINE entry uses 600c and 400c.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_sky", "IMAGE", "scene_sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("protect", "SPINE", "protect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

    /**
     * PScene29Game.getAssetType returns this string to select this asset set.
     */
    public static String TYPE = "p.scene29";

}
