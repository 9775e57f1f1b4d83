package com.obmebex.ai.obteno.game.f.chapter2start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * Type key returned by FChapter2startGame.getAssetType; the voice ids in VoiceInfo repeat this text
     * with the dot written as an underscore.
     */
    public static String TYPE = "f.chapter2start";

    public AssetInfo() {

        // Every entry loads a Spine skeleton whose file base name equals its key, and all share
        // the same trailing size fields.
        data = new JadeAssetInfo[] {

                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
