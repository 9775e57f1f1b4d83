/*
 * Lists the eight assets scene 1 loads: one background image and seven Spine skeletons.
 * SScene1World fetches some of them by key through getEntity and getTextureRegion.
 */
package com.obmebex.ai.obteno.game.s.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo{
    /**
     * Returned by SScene1Game.getAssetType.
     */
    public static String TYPE= "s.scene1";
    public AssetInfo(){
           // The last two columns hold 600c and 400c for every skeleton and stay empty for the
           // image.
           data=new JadeAssetInfo[]{
                   new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                    new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                   new JadeAssetInfo("fairy_bs", "SPINE", "fairy_bs.skel3", "600c", "400c"),
                   new JadeAssetInfo("fairy_ss", "SPINE", "fairy_ss.skel3", "600c", "400c"),
                    new JadeAssetInfo("tv_front", "SPINE", "tv_front.skel3", "600c", "400c"),
                    new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_1.skel3", "600c", "400c"),
                   new JadeAssetInfo("yy", "SPINE", "yy_scene_1.skel3", "600c", "400c"),
                    new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")

            };

    }
}
