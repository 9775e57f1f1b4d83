/*
 * Lists the assets scene 29 loads: one image, bg_all, and twelve Spine skeletons. Each entry holds
 * a key, a kind, a file name and two more strings. LScene29World fetches these by key through
 * getEntity and asset.getTextureRegion.
 */
package com.obmebex.ai.obteno.game.l.scene29;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Asset type key for this scene, which LScene29Game.getAssetType returns; it is static and not
     * final, so any code can reassign it.
     */
    public static String TYPE = "l.scene29";

    public AssetInfo() {
        // Fills the inherited data array, one JadeAssetInfo per asset, in the order listed.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("stronger_lobster", "SPINE", "stronger_lobster.skel3", "600c", "400c"),
                new JadeAssetInfo("lobster_back", "SPINE", "lobster_back.skel3", "600c", "400c"),
                new JadeAssetInfo("vfx_match", "SPINE", "vfx_match.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_29.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("hint_cutscene", "SPINE", "hint_cutscene.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
