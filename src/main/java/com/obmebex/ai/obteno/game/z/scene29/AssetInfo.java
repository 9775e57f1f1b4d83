/*
 * Declares scene29's assets: two background images and three Spine skeletons under the type key
 * "z.scene29".
 */
package com.obmebex.ai.obteno.game.z.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源信息。
 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * ZScene29Game.getAssetType returns this public, non-final static value.
     */
    public static String TYPE = "z.scene29";

    public AssetInfo() {
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_1", "IMAGE", "bg_1.jpg", "", ""),
                new JadeAssetInfo("bg_2", "IMAGE", "bg_2.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
