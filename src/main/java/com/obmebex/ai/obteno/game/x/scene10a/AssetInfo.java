/*
 * Registers the asset table for the scene keyed "x.scene10a". It holds one background image and
 * seven Spine skeletons, and each one is looked up by the name in its first argument.
 */
package com.obmebex.ai.obteno.game.x.scene10a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * XScene10aGame.getGameName returns this key.
     */
    public static String TYPE = "x.scene10a";

    public AssetInfo() {
        super();

        // Keys here must match the names that XScene10aWorld passes to getEntity and
        // getTextureRegion, such as "scene", "sz_fairy" and "bg".
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_10a.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_10a.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
            new JadeAssetInfo("doorman", "SPINE", "doorman.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
