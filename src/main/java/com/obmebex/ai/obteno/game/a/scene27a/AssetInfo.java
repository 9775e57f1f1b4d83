/*
 * Lists the resources for scene27a by id, type and path, and holds the type string the game
 * reports.
 */
package com.obmebex.ai.obteno.game.a.scene27a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Both the game's getAssetType and the asset lookup use this string, so it must stay in step with
     * the scene package.
     */
    public static String TYPE = "a.scene27a";

    public AssetInfo() {
        // The ids scene_1_bg, scene_1_fg, sz_fairy and yy are the names the world passes to
        // getEntity. scene_1_bg_sky is the image it fetches for the sky regions, so renaming any
        // of these ids needs the same change there. Only that image has a full path; each SPINE
        // entry gives a skel3 file and the pair 600c, 400c.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_1_bg_sky", "IMAGE", "aiphonics/a/scene27a/scene_1_bg_sky.jpg", "", ""),
            new JadeAssetInfo("scene_1_bg", "SPINE", "scene_1_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("spirit_forward", "SPINE", "spirit_forward.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26b.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_26b.skel3", "600c", "400c"),
            new JadeAssetInfo("music", "SPINE", "music.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1_fg", "SPINE", "scene_1_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("spirit_forward2", "SPINE", "spirit_forward2.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_1_fg_2", "SPINE", "scene_1_fg_2.skel3", "600c", "400c"),
            new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
