/*
 * Declares the chapter-six finish scene's asset list: five Spine entries, each giving a key, a
 * .skel3 file and the same two size strings.
 */
package com.obmebex.ai.obteno.game.f.chapter6finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * FChapter6finishGame.getAssetType returns this key, which ties that game to this asset list.
     */
    public static String TYPE = "f.chapter6finish";

    public AssetInfo () {
        data = new JadeAssetInfo[] {
            new JadeAssetInfo( "scene_bg" , "SPINE" , "scene_bg.skel3" , "600c" , "400c" ),
            new JadeAssetInfo( "yy" , "SPINE" , "yy.skel3" , "600c" , "400c" ),
            new JadeAssetInfo( "sz_fairy" , "SPINE" , "sz_fairy.skel3" , "600c" , "400c" ),
            new JadeAssetInfo( "scene_fg" , "SPINE" , "scene_fg.skel3" , "600c" , "400c" ),
            new JadeAssetInfo( "audio" , "SPINE" , "audio.skel3" , "600c" , "400c" ),
        };
    }

}
