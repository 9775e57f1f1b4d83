/*
 * Declares this scene's asset table: one background image and six Spine skeletons, keyed by the
 * names MScene15World passes to getTextureRegion and findEntityByName.
 */
package com.obmebex.ai.obteno.game.m.scene15;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {


    /**
     * Returned by MScene15Game.getAssetType(), which ties that game to these tables.
     */
    static public String TYPE = "m.scene15";


    /**
     * The first string of each row is its lookup name, so scene_bg_1, scene_1, scene_2, sz_fairy,
     * yy and word_card_maze must stay in step with MScene15World.onPrepare.
     */
    public AssetInfo() {
        super();


        // @formatter:off
        data = new JadeAssetInfo[] {
                new JadeAssetInfo( "scene_bg_1" , "IMAGE" , "scene_bg_1.jpg" , "" , ""   ),

                new JadeAssetInfo( "scene_1" , "SPINE" , "scene_1.skel3" , "600c" , "400c" ),
                new JadeAssetInfo( "scene_2" , "SPINE" , "scene_2.skel3" , "600c" , "400c" ),
                new JadeAssetInfo( "sz_fairy" , "SPINE" , "sz_fairy_scene_15.skel3" , "600c" , "400c" ),
                new JadeAssetInfo( "yy" , "SPINE" , "yy_scene_15.skel3" , "600c" , "400c" ),
                new JadeAssetInfo( "word_card_maze" , "SPINE" , "word_card_maze.skel3" , "600c" , "400c" ),
                new JadeAssetInfo( "audio" , "SPINE" , "audio.skel3" , "600c" , "400c" ),   }; 
    }
}
