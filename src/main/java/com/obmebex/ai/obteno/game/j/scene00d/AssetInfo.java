/*
 * Declares the assets that scene j.scene00d loads: two background images and five Spine skeletons.
 * Each asset has a short key that the scene's world looks up, and the Spine entries carry two
 * extra strings that the image entries leave empty.
 */
package com.obmebex.ai.obteno.game.j.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * JScene00dGame.getAssetType returns this value, which ties the game to this asset list.
     */
    public static String TYPE = "j.scene00d";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo( "bg1","IMAGE", "bg1.jpg", "", "" ),
                new JadeAssetInfo( "bg2","IMAGE", "bg2.jpg", "", "" ),
                new JadeAssetInfo( "scene_1","SPINE", "scene_1.skel3", "600c", "400c" ),
                new JadeAssetInfo( "scene_2","SPINE", "scene_2.skel3", "600c", "400c" ),
                new JadeAssetInfo( "sz_fairy","SPINE", "sz_fairy_scene_00d.skel3", "600c", "400c" ),
                new JadeAssetInfo( "yy","SPINE", "yy_scene_00d.skel3", "600c", "400c" ),
                new JadeAssetInfo( "audio","SPINE", "audio.skel3", "600c", "400c" )
        };
    }
}
