/*
 * Declares the assets of scene j.scene00e: one background image and five Spine skeletons,
 * including a bubble, each under a key that the world looks up.
 */
package com.obmebex.ai.obteno.game.j.scene00e;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene00eGame.getAssetType returns this value to select this asset list.
     */
    public static String TYPE = "j.scene00e";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg","IMAGE", "bg.jpg", "", "" ),
                new JadeAssetInfo( "scene","SPINE", "scene.skel3", "600c", "400c" ),
                new JadeAssetInfo( "sz_fairy","SPINE", "sz_fairy_scene_00e.skel3", "600c", "400c" ),
                new JadeAssetInfo( "yy","SPINE", "yy_scene_00e.skel3", "600c", "400c" ),
                new JadeAssetInfo( "bubble1","SPINE", "bubble1.skel3", "600c", "400c" ),
                new JadeAssetInfo( "audio","SPINE", "audio.skel3", "600c", "400c" )
        };
    }
}
