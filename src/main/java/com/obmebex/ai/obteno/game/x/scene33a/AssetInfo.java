/*
 * Lists the assets scene 33a loads: one image and seven Spine skeletons, among them a map
 * cutscene, a control and a hint cutscene.
 */
package com.obmebex.ai.obteno.game.x.scene33a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * The key XScene33aGame.getGameName returns; it is public, static and not final, so any code
     * can reassign it.
     */
    public static String TYPE = "x.scene33a";

    public AssetInfo() {
        // Same id, type, file and two-string layout as scene 33, but with separate files for the
        // fairy and yy skeletons.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_map", "SPINE", "cutscene_map.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33a.skel3", "600c", "400c"),
                new JadeAssetInfo("control", "SPINE", "control.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
