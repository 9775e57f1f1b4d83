/*
 * Lists the scene6 assets as JadeAssetInfo entries in the inherited data array: one background
 * image and a set of Spine skeletons. BScene6World looks these up by key through getEntity and
 * getTextureRegion. Every skeleton except trace_finish_vfx carries the same two position strings.
 * trace_finish_vfx leaves them empty because BScene6World spawns it through SpineEffectFactory at
 * a bone's center.
 */
package com.obmebex.ai.obteno.game.b.scene6;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * BScene6Game.getGameName() returns this value, so the two stay tied.
     */
    public static String TYPE="b.scene6";
    /**
     * The keys here, such as "scene_1", "trace" and "yy", are the exact strings BScene6World
     * passes to getEntity.
     */
    public AssetInfo(){
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_audience","IMAGE","bg_audience.jpg","","",""),
                new JadeAssetInfo("scene_audience","SPINE","scene_audience.skel3","600c","400c",""),
                new JadeAssetInfo("speaker","SPINE","speaker.skel3","600c","400c",""),
                new JadeAssetInfo("yy","SPINE","yy_scene_6.skel3","600c","400c",""),
                new JadeAssetInfo("scene_1","SPINE","scene_1.skel3","600c","400c",""),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy_scene_6.skel3","600c","400c",""),
                new JadeAssetInfo("scene_2","SPINE","scene_2.skel3","600c","400c",""),
                new JadeAssetInfo("trace","SPINE","trace.skel3","600c","400c",""),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c",""),

                new JadeAssetInfo("trace_finish_vfx","SPINE","trace_finish_vfx.skel3","","",""),
        };
    }
}
