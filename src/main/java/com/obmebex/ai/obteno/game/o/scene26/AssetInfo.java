/*
 * Declares the scene's asset table: two IMAGE entries and seven SPINE entries, each with a short
 * key. OScene26Game returns TYPE from getAssetType. OScene26World looks assets up by key: it puts
 * the bg and ground images into the scene skeleton and gets skeletons such as scene_1 and yy as
 * entities.
 */
package com.obmebex.ai.obteno.game.o.scene26;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "o.scene26";

    public AssetInfo() {
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "") ,
            new JadeAssetInfo("ground", "IMAGE", "ground.jpg", "", "") ,
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c") ,
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c") ,
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_26.skel3", "600c", "400c") ,
            new JadeAssetInfo("yy", "SPINE", "yy_scene_26.skel3", "600c", "400c") ,
            new JadeAssetInfo("fairy_bo", "SPINE", "fairy_bo.skel3", "600c", "400c") ,
            new JadeAssetInfo("fairy_so", "SPINE", "fairy_so.skel3", "600c", "400c") ,
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }

}
