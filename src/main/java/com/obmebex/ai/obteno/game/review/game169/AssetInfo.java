package com.obmebex.ai.obteno.game.review.game169;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 游戏AI接入资源存储
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * This string is returned by ReviewGame169Game.getAssetType(), so it is the type string for the
     * whole game. It is not final, so reassigning it changes that type.
     */
    public static String TYPE = "review.game169";

    public AssetInfo () {

        // The first argument of each entry is the name that ReviewGame169World looks up ("bg",
        // "scene_1", "machine", "sz_fairy", "yy", "cover"). Renaming an entry here means renaming
        // the matching lookup too.
        this.data = new JadeAssetInfo[]{
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
                new JadeAssetInfo("machine", "SPINE", "machine.skel3", "600c", "400c"),
                new JadeAssetInfo("choice", "SPINE", "choice.skel3", "", ""),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
                new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
