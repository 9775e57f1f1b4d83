/*
 * Lists the Spine skeletons of the chapter six start scene: five entries, each with an id, the
 * SPINE kind, a .skel3 file and the same two trailing strings.
 */
package com.obmebex.ai.obteno.game.k.chapter6start;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * KChapter6startGame.getAssetType returns this key.
     */
    public static String TYPE = "k.chapter6start";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("scene_bg","SPINE","scene_bg.skel3","600c","400c"),
                new JadeAssetInfo("yy","SPINE","yy.skel3","600c","400c"),
                new JadeAssetInfo("scene_fg","SPINE","scene_fg.skel3","600c","400c"),
                new JadeAssetInfo("sz_fairy","SPINE","sz_fairy.skel3","600c","400c"),
                new JadeAssetInfo("audio","SPINE","audio.skel3","600c","400c"),
        };
    }

}
