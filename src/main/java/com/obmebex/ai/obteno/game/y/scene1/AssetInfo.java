/*
 * Lists the assets of the y.scene1 scene: the sky image and twelve Spine skeletons, each under its
 * lookup key. Of these, YScene1World names only sky, scene_1 and sz_fairy.
 */
package com.obmebex.ai.obteno.game.y.scene1;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * Public and not final; YScene1Game.getAssetType returns it to select this table.
     */
    public static String TYPE = "y.scene1";
    public AssetInfo() {
        data =  new JadeAssetInfo[]{
                new JadeAssetInfo(  "sky","IMAGE","sky.jpg","",""),
                new JadeAssetInfo(  "scene_1","SPINE","scene_1.skel3","600c","400c"),
                new JadeAssetInfo(  "boy","SPINE","boy.skel3","600c","400c"),
                new JadeAssetInfo(  "curve","SPINE","curve.skel3","600c","400c"),
                new JadeAssetInfo(  "people","SPINE","people.skel3","600c","400c"),
                new JadeAssetInfo(  "student","SPINE","student.skel3","600c","400c"),
                new JadeAssetInfo(  "shorts","SPINE","shorts.skel3","600c","400c"),
                new JadeAssetInfo(  "scene_3","SPINE","scene_3.skel3","600c","400c"),
                new JadeAssetInfo(  "sz_fairy","SPINE","sz_fairy_scene_1.skel3","600c","400c"),
                new JadeAssetInfo(  "yy","SPINE","yy_scene_1.skel3","600c","400c"),
                new JadeAssetInfo(  "scene_2","SPINE","scene_2.skel3","600c","400c"),
                new JadeAssetInfo(  "tp_in","SPINE","tp_in.skel3","600c","400c"),
                new JadeAssetInfo(  "audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
