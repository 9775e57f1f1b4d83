/*
 * Declares the assets of scene j.scene00f: one background image and six Spine skeletons, including
 * separate scene_bg, scene_mask and scene_fg skeletons. Each is keyed by a name that the world
 * looks up.
 */
package com.obmebex.ai.obteno.game.j.scene00f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene00fGame.getAssetType returns this value to select this asset list.
     */
    public static String TYPE = "j.scene00f";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg","IMAGE", "bg.jpg", "", "" ),
                new JadeAssetInfo( "scene_bg","SPINE", "scene_bg.skel3", "600c", "400c" ),
                new JadeAssetInfo( "yy","SPINE", "yy_scene_00f.skel3", "600c", "400c" ),
                new JadeAssetInfo( "sz_fairy","SPINE", "sz_fairy_scene_00f.skel3", "600c", "400c" ),
                new JadeAssetInfo( "scene_mask","SPINE", "scene_mask.skel3", "600c", "400c" ),
                new JadeAssetInfo( "scene_fg","SPINE", "scene_fg.skel3", "600c", "400c" ),
                new JadeAssetInfo( "audio","SPINE", "audio.skel3", "600c", "400c" )
        };
    }
}
