/*
 * Lists the five Spine skeletons the k.chapter2finish scene loads: background, yy, sz_fairy,
 * foreground, and an audio entry. KChapter2finishGame.getAssetType returns TYPE, which ties that
 * game to this table.
 */
package com.obmebex.ai.obteno.game.k.chapter2finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "k.chapter2finish";

    public AssetInfo () {
        data = new JadeAssetInfo[]{

                // spine
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),

                // audio
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
