/*
 * Declares the asset list for the scene tagged p.scene2: one image, cloud1.jpg, whose last two
 * strings are empty, and eleven Spine skeletons that all share the same two trailing strings.
 */
package com.obmebex.ai.obteno.game.p.scene2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * PScene2Game.getAssetType returns this value, so changing it points the game at another list;
     * like the scene 19 tag it is a mutable static.
     */
    public static String TYPE = "p.scene2";

    public AssetInfo() {
        // Unlike scene 19, this list uses the key scene_1, and its sz_fairy and yy keys load
        // skeleton files with a scene 2 suffix.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("cloud1", "IMAGE", "cloud1.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_bp", "SPINE", "fairy_bp.skel3", "600c", "400c"),
                new JadeAssetInfo("fairy_sp", "SPINE", "fairy_sp.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_2.skel3", "600c", "400c"),
                new JadeAssetInfo("sp_path", "SPINE", "sp_path.skel3", "600c", "400c"),
                new JadeAssetInfo("bp_path", "SPINE", "bp_path.skel3", "600c", "400c"),
                new JadeAssetInfo("magic", "SPINE", "magic.skel3", "600c", "400c"),
                new JadeAssetInfo("magic_wand", "SPINE", "magic_wand.skel3", "600c", "400c"),
                new JadeAssetInfo("yy_fly", "SPINE", "yy_fly.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
