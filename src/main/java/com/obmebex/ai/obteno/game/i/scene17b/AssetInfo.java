/*
 * Lists the assets for scene 17b: one JPEG background image and ten SPINE skeleton files. Each
 * skeleton is given the same pair of size strings, "600c" and "400c". The static TYPE key doubles
 * as the game's name.
 */
package com.obmebex.ai.obteno.game.i.scene17b;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * This field is not final. IScene17bGame.getGameName() returns it, so changing it changes that game's
     * key.
     */
    public static String TYPE = "i.scene17b";

    /**
     * Assigning data after super() returns makes this list the instance's contents.
     */
    public AssetInfo () {
        super();
        // Most ids match their file names, but the ids sz_fairy and yy point to files with a
        // scene_17b suffix.
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("bg_all", "IMAGE", "bg_all.jpg", "", ""),
            new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
            new JadeAssetInfo("iguana_leader", "SPINE", "iguana_leader.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("iguana_baby", "SPINE", "iguana_baby.skel3", "600c", "400c"),
            new JadeAssetInfo("inventor", "SPINE", "inventor.skel3", "600c", "400c"),
            new JadeAssetInfo("fairy_bi_side", "SPINE", "fairy_bi_side.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17b.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_17b.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
