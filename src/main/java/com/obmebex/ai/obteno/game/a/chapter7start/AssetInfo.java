/*
 * Lists the five Spine skeletons of the chapter seven start scene under the key a.chapter7start.
 * The names, files and size strings are the same as in the chapter six lists.
 */
package com.obmebex.ai.obteno.game.a.chapter7start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * AChapter7startGame.getAssetType returns this key, so the two must stay in step.
     */
    public static String TYPE = "a.chapter7start";

    public AssetInfo() {
        super ();
        // Each entry gives a part name, the SPINE kind, a skel3 file and the same two size
        // strings.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
            new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
            new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
            
        };
    }

}
