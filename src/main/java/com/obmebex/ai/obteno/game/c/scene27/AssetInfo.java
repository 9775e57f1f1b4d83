/*
 * Lists the scene's assets: one background image and three spine skeletons, registered under the
 * type key that the game reports as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene27;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    public static String TYPE = "c.scene27";

    public AssetInfo() {
        // The "600c" and "400c" values are the same for every spine entry, and the image entry
        // leaves both empty.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg"      , "IMAGE"   , "bg.jpg"                 ,  ""    ,  "" ),
                new JadeAssetInfo("scene"           ,"SPINE"   ,  "scene.skel3"     ,"600c","400c"),
                new JadeAssetInfo("word_card_camera"           ,"SPINE"   ,  "word_card_camera.skel3"     ,"600c","400c"),
                new JadeAssetInfo("audio"           ,"SPINE"   ,  "audio.skel3"     ,"600c","400c"),
        };
    }
}
