/*
 * Registers this scene's assets as JadeAssetInfo records in the inherited data array: one image
 * plus Spine skeletons, keyed by the names GScene17bWorld looks up, such as sky, scene_bg, scene,
 * sz_fairy and vfx_click.
 */
package com.obmebex.ai.obteno.game.g.scene17b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{

    /**
     * Scene type key, also returned by GScene17bGame.getAssetType(); it is not final, so it can be
     * reassigned.
     */
    public static String TYPE = "g.scene17b";

    public AssetInfo () {
        // Keys must stay in step with the getEntity, getTextureRegion and getSpine3 lookups in the
        // world. The image record leaves its last two fields empty, while every Spine record
        // repeats the same two values.
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17_b.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_click", "SPINE", "vfx_click.skel3", "600c", "400c"),
                new JadeAssetInfo("protect", "SPINE", "protect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")};
    }
}
