/*
 * Lists the five Spine skeletons of the chapter six finish scene under the key a.chapter6finish.
 * Each entry names a part, marks it SPINE, points at its skel3 file and repeats the same two size
 * strings.
 */
package com.obmebex.ai.obteno.game.a.chapter6finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AChapter6finishGame.getAssetType returns this key, which links the game to this list.
     */
    public static String TYPE = "a.chapter6finish";

    public AssetInfo() {
        super ();
        // The entries are given in the order scene_bg, yy, scene_fg, sz_fairy, audio.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }

}
