/*
 * Lists the assets scene 33 loads: one image and seven Spine skeletons, each with an id, a type, a
 * file name and two further strings.
 */
package com.obmebex.ai.obteno.game.x.scene33;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * The key XScene33Game.getGameName returns; it is public, static and not final, so any code
     * can reassign it.
     */
    public static String TYPE = "x.scene33";

    public AssetInfo() {
        // XScene33World.onPrepare looks up "scene", "scene_fg", "sz_fairy" and "sky" by these ids,
        // so renaming one here breaks that lookup.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_33.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sx", "SPINE", "fairy_sx.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bx", "SPINE", "fairy_bx.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
