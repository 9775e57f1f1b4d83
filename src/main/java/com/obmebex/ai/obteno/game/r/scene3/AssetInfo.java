/*
 * Lists the images and Spine skeletons for scene 3 as JadeAssetInfo records of key, kind, file
 * name and two trailing fields. Its TYPE string is returned by RScene3Game.getAssetType.
 */
package com.obmebex.ai.obteno.game.r.scene3;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene type string; RScene3Game.getAssetType() returns it.
     */
    public static String TYPE = "r.scene3";

    public AssetInfo() {
        super();

        // Unlike scene 24, the background is a single IMAGE entry, scene_1_bg, and the sz_fairy
        // and yy skeletons load files suffixed scene_3. Every SPINE entry repeats the same two
        // trailing fields.
        data = new JadeAssetInfo[] { 
                // 主场景
                new JadeAssetInfo("scene_1_bg", "IMAGE", "scene_1_bg.jpg", "", "")
                ,new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c")
                ,new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c")
                
                ,new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_3.skel3", "600c", "400c")
                ,new JadeAssetInfo("yy", "SPINE", "yy_scene_3.skel3", "600c", "400c")
                ,new JadeAssetInfo("fairy_br", "SPINE", "fairy_br.skel3", "600c", "400c")
                ,new JadeAssetInfo("fairy_sr", "SPINE", "fairy_sr.skel3", "600c", "400c")
                
                ,new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c")
                ,new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c")
                ,new JadeAssetInfo("tp", "SPINE", "tp.skel3", "600c", "400c")
                
                // 动画音频
                ,new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
