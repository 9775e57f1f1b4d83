/*
 * Asset table for the first chapter-finish scene. It holds five Spine entries keyed by name, each
 * loaded from a .skel3 file with the same "600c" and "400c" arguments.
 */
package com.obmebex.ai.obteno.game.g.chapter1finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * GChapter1finishGame.getAssetType returns this key.
     */
    public static String TYPE = "g.chapter1finish";

    {
        // Set in an instance initializer, so each new AssetInfo builds its own array.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c")
        };
    }

}
