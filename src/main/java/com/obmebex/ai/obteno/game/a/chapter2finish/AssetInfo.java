/*
 * Lists the five Spine assets this package declares; only the yy and sz_fairy files are specific
 * to chapter 2 finish.
 */
package com.obmebex.ai.obteno.game.a.chapter2finish;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * getAssetType() in AChapter2finishGame returns this value, so changing it changes the game's key too.
     */
    public static String TYPE = "a.chapter2finish";

    public AssetInfo() {
        // The scene_bg, scene_fg and audio file names match those in the other chapter packages
        // shown, and every entry passes the same "600c" and "400c" arguments, so changing one file
        // name affects only this package.
        data = new JadeAssetInfo[]{
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_chapter_2_finish.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_chapter_2_finish.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
