/*
 * Lists the entries for scene 17a: the sky picture and eight SPINE skeletons, each with a key, a
 * kind and a file name. GScene17aWorld puts the sky picture into scene_bg and resolves scene_bg,
 * scene_fg, monster, asr_effect, sz_fairy and yy by key.
 */
package com.obmebex.ai.obteno.game.g.scene17a;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Also the name GScene17aGame.getGameName returns.
     */
    public static String TYPE = "g.scene17a";

    public AssetInfo() {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("sky", "IMAGE", "sky.jpg", "", ""),
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("monster", "SPINE", "monster.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_17a.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_scene_17a.skel3", "600c", "400c"),
                new JadeAssetInfo("demeter", "SPINE", "demeter.skel3", "600c", "400c"),
                new JadeAssetInfo("asr_effect", "SPINE", "asr_effect.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
