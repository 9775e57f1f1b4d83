/*
 * Lists the scene 11 assets as JadeAssetInfo rows in the inherited data field: three IMAGE jpg
 * files and six SPINE skel3 files. Every SPINE row carries the same 600c and 400c values, and the
 * IMAGE rows leave those columns empty.
 */
package com.obmebex.ai.obteno.game.f.scene11;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FScene11Game.getAssetType returns this value, so changing it changes the asset type that
     * game reports.
     */
    public static String TYPE = "f.scene11";

    public AssetInfo() {
        data = new JadeAssetInfo[] { // @formatter:off
                  new JadeAssetInfo( "bg" , "IMAGE" , "bg.jpg" , "" , "" )
                , new JadeAssetInfo( "stair_end" , "IMAGE" , "stair_end.jpg" , "" , "" )
                , new JadeAssetInfo( "stair" , "IMAGE" , "stair.jpg" , "" , "" )
                , new JadeAssetInfo( "scene" , "SPINE" , "scene.skel3" , "600c" , "400c" )
                , new JadeAssetInfo( "sz_fairy" , "SPINE" , "sz_fairy_scene_11.skel3" , "600c" , "400c" )
                , new JadeAssetInfo( "yy" , "SPINE" , "yy_scene_11.skel3" , "600c" , "400c" )
                , new JadeAssetInfo( "card" , "SPINE" , "card.skel3" , "600c" , "400c" )
                , new JadeAssetInfo( "vfx_right" , "SPINE" , "vfx_right.skel3" , "600c" , "400c" )
                , new JadeAssetInfo( "audio" , "SPINE" , "audio.skel3" , "600c" , "400c" )
        }; // @formatter:on
    }

}
