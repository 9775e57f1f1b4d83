/*
 * Lists the resources scene 14 loads: one background image and eight Spine skeletons. Each is
 * keyed by the name that JScene14World later passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.j.scene14;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene14Game.getAssetType returns this key, which ties the game to this table. The field is
     * static but not final, so reassigning it changes what the game reports.
     */
    public static String TYPE = "j.scene14";

    public AssetInfo() {
        // Keys must match the lookups in JScene14World.onPrepare. "bg" fills a region of scene_bg,
        // and scene_bg, scene_fg, sz_fairy, fairy_sj, frog and yy are fetched by name.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("frog", "SPINE", "frog.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sj", "SPINE", "fairy_sj.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_14.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
