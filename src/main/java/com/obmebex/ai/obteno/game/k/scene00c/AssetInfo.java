/*
 * Registers the assets that scene 00c loads: one background image and seven Spine skeletons, each
 * under a lookup name that KScene00cWorld passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.k.scene00c;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public and not final, so it is read at call time; KScene00cGame.getAssetType returns it as
     * the scene's asset type.
     */
    public static String TYPE = "k.scene00c";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg_all", "IMAGE", "bg_all.jpg", "", ""),
                new JadeAssetInfo( "scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo( "yy", "SPINE", "yy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo( "sz_fairy", "SPINE", "sz_fairy_scene_00c.skel3", "600c", "400c"),
                new JadeAssetInfo( "bird", "SPINE", "bird.skel3", "600c", "400c"),
                new JadeAssetInfo( "bubble1", "SPINE", "bubble1.skel3", "600c", "400c"),
                new JadeAssetInfo( "bubble2", "SPINE", "bubble2.skel3", "600c", "400c"),
                new JadeAssetInfo( "audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
