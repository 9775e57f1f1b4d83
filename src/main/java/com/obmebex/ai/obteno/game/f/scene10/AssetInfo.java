/*
 * Declares the scene's asset table, keyed by name: one background image, bg.jpg, and eight Spine
 * skeletons. Most entries carry the same two extra values, "600c" and "400c"; the bg and
 * vfx_click_ground entries leave them empty.
 */
package com.obmebex.ai.obteno.game.f.scene10;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FScene10Game returns this as its game name.
     */
    public static String TYPE = "f.scene10";

    public AssetInfo() {
        super();
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg", "IMAGE", "bg.jpg", "", "" ),
                new JadeAssetInfo( "scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c" ),
                new JadeAssetInfo( "scene_1", "SPINE", "scene_1.skel3", "600c", "400c" ),
                new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_10.skel3", "600c", "400c" ),
                new JadeAssetInfo( "hole", "SPINE", "hole.skel3", "600c", "400c" ),
                new JadeAssetInfo( "yy", "SPINE", "yy_scene_10.skel3", "600c", "400c" ),
                new JadeAssetInfo( "tp", "SPINE", "tp.skel3", "600c", "400c" ),
                new JadeAssetInfo( "vfx_click_ground", "SPINE", "vfx_click_ground.skel3", "", "" ),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
