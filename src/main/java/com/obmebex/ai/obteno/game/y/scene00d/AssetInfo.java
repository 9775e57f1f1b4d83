/*
 * Lists the assets the y.scene00d scene loads: one background image and seven Spine skeletons,
 * each under the key that YScene00dWorld passes to getEntity or getTextureRegion.
 */
package com.obmebex.ai.obteno.game.y.scene00d;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * YScene00dGame.getAssetType returns this value to select this table. The field is public and
     * not final, so any code can reassign it.
     */
    public static String TYPE = "y.scene00d";
    public AssetInfo() {
        data =  new JadeAssetInfo[]{
                new JadeAssetInfo(  "bg","IMAGE","bg.jpg","",""),
                new JadeAssetInfo(  "scene","SPINE","scene.skel3","600c","400c"),
                new JadeAssetInfo(  "yy","SPINE","yy_scene_00d.skel3","600c","400c"),
                new JadeAssetInfo(  "sz_fairy","SPINE","sz_fairy_scene_00d.skel3","600c","400c"),
                new JadeAssetInfo(  "asr_effect","SPINE","asr_effect.skel3","600c","400c"),
                new JadeAssetInfo(  "tp_out","SPINE","tp_out.skel3","600c","400c"),
                new JadeAssetInfo(  "snow","SPINE","snow.skel3","600c","400c"),
                new JadeAssetInfo(  "audio","SPINE","audio.skel3","600c","400c"),
        };
    }
}
