package com.obmebex.ai.obteno.game.f.scene37f;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Scene key returned by FScene37fGame.getAssetType(). Each entry gives an id, a type and a file name.
     */
    public static String TYPE = "f.scene37f";

    public AssetInfo () {
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("scene2", "FILE", "scene2.png", "", ""),
                new JadeAssetInfo("fox", "SPINE", "fox.skel3", "", ""),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "", ""),
                new JadeAssetInfo("vfx", "SPINE", "vfx.skel3", "", ""),
        };
    }
}
