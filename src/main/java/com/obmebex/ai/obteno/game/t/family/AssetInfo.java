/*
 * Declares the "t.family" asset key and the resources the box game loads: one background image
 * plus Spine skeletons for the scene, cutscenes, yy, normal and enlarged boxes, score, effects and
 * audio.
 */
package com.obmebex.ai.obteno.game.t.family;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "t.family";

    public AssetInfo () {
        // Each entry is key, type, file and two further fields; most share "600c","400c", while
        // bg, both boxes and both vfx entries leave those two fields empty.
        this.data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("scene", "SPINE","scene.skel3", "600c", "400c"),

            new JadeAssetInfo("cutscene_box","SPINE","cutscene_box.skel3","600c","400c"),
            new JadeAssetInfo("cutscene_hint","SPINE","cutscene_hint.skel3","600c","400c"),
            new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"), 
            new JadeAssetInfo("box_normal","SPINE","box_normal.skel3","",""), 
            
            new JadeAssetInfo("box_enlarged","SPINE","box_enlarged.skel3","",""),
            new JadeAssetInfo("score","SPINE","score.skel3","600c","400c"),
            new JadeAssetInfo("vfx_out","SPINE","vfx_out.skel3","",""),
            new JadeAssetInfo("vfx_word","SPINE","vfx_word.skel3","",""), 
                     
            new JadeAssetInfo("audio", "SPINE","audio.skel3", "600c", "400c"),
            
        };
    }
}
