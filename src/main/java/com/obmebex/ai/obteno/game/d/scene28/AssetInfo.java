/*
 * Lists the images and Spine skeletons that scene 28 loads. The constructor fills the inherited
 * data field with JadeAssetInfo records, each giving a key, a kind, a file name and two further
 * strings. TYPE gives the asset type that DScene28Game reports.
 */
package com.obmebex.ai.obteno.game.d.scene28;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 素材定义类.
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * DScene28Game.getAssetType() returns this string, so changing it changes what the game reports.
     */
    public static String TYPE = "d.scene28";

    public AssetInfo() {
        // There are sixteen entries: two IMAGE backgrounds with .jpg files and fourteen SPINE
        // .skel3 files. Every SPINE entry except duck_swim carries "600c" and "400c", while
        // duck_swim and the two images leave both strings empty. The keys sz_fairy and yy differ
        // from their file names, which add _scene_28.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo( "bg_jungle" , "IMAGE" , "bg_jungle.jpg" , "" , "" ) ,
            new JadeAssetInfo( "bg_water" , "IMAGE" , "bg_water.jpg" , "" , "" ) ,
            new JadeAssetInfo( "scene_bg" , "SPINE" , "scene_bg.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "cutscene_duck3" , "SPINE" , "cutscene_duck3.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "scene_boat" , "SPINE" , "scene_boat.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "cutscene_duck1" , "SPINE" , "cutscene_duck1.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "cutscene_duck2" , "SPINE" , "cutscene_duck2.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "sz_fairy" , "SPINE" , "sz_fairy_scene_28.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "sd_fairy" , "SPINE" , "sd_fairy.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "yy" , "SPINE" , "yy_scene_28.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "dog" , "SPINE" , "dog.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "duck_swim" , "SPINE" , "duck_swim.skel3" , "" , "" ) ,
            new JadeAssetInfo( "scene_fg" , "SPINE" , "scene_fg.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "progress" , "SPINE" , "progress.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "cutscene_hint" , "SPINE" , "cutscene_hint.skel3" , "600c" , "400c" ) ,
            new JadeAssetInfo( "audio" , "SPINE" , "audio.skel3" , "600c" , "400c" ) ,
        };
    }

}
