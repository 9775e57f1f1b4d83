/*
 * Lists the images and Spine skeletons that scene 24 loads, each as a JadeAssetInfo record of key,
 * kind, file name and two trailing fields. RScene24World later reads several of these back by key.
 */
package com.obmebex.ai.obteno.game.r.scene24;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type string; RScene24Game.getAssetType() returns it, so the game and this asset list stay
     * linked only while both use this field.
     */
    public static String TYPE = "r.scene24";

    public AssetInfo() {
        super();

        // Keys here must stay equal to the strings RScene24World passes to getTextureRegion and
        // getEntity (bg, water, scene, fairy_br, fairy_sr, sz_fairy, yy), so renaming either side
        // alone breaks that lookup.
        data = new JadeAssetInfo[] { 
                // 主场景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", "")
                
                ,new JadeAssetInfo("water", "IMAGE", "water.jpg", "", "")
                
                ,new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
                
                ,new JadeAssetInfo("tp_back", "SPINE", "tp_back.skel3", "600c", "400c")
                ,new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c")
                ,new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_24.skel3", "600c", "400c")
                ,new JadeAssetInfo("yy", "SPINE", "yy_scene_24.skel3", "600c", "400c")
                ,new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c")
                ,new JadeAssetInfo("tp_front", "SPINE", "tp_front.skel3", "600c", "400c")
                
                // 动画音频
                ,new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
