/*
 * Registers the assets this scene loads: one image and seven Spine skeletons, each entry giving a
 * name, a kind, a file and two layout strings. GScene20World reads several of these names back
 * through getEntity and getTextureRegion, and GScene20Game ties the scene to this list through
 * TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene20;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GScene20Game.getAssetType returns this value, so it identifies the scene.
     */
    public static String TYPE = "g.scene20";

    public AssetInfo() {
        // Replaces the inherited data array with this scene's entries, so every asset the scene
        // uses must be listed here.
        data = new JadeAssetInfo[] {
            //BEGIN ASSETS
            new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_20.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_20.skel3", "600c", "400c"),
            new JadeAssetInfo("persephone", "SPINE", "persephone.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            //END ASSETS
        };
    }
}
