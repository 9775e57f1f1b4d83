/*
 * Lists the assets this review game loads, built in the constructor as an array of JadeAssetInfo
 * entries assigned to the inherited data field.
 */
package com.obmebex.ai.obteno.game.review.game142;

import com.obmebex.gdx.jade.JadeAssetInfo;

/** 资源信息 */
public class AssetInfo extends JadeAssetInfo {
    /**
     * Public, static and not final; ReviewGame142Game.getGameName returns it, so changing this
     * value changes the game's name.
     */
    public static String TYPE = "review.game142";

    public AssetInfo() {
        super();

        // Each entry gives an id, a kind (IMAGE or SPINE), a file, and two more strings that are
        // 600c and 400c on five of the six SPINE entries and empty elsewhere; the last five images
        // have no file name.
        data = new JadeAssetInfo[] {
        		new JadeAssetInfo("bg1", "IMAGE", "bg1.jpg", "", ""),
        		new JadeAssetInfo("bg2", "IMAGE", "bg2.jpg", "", ""),
        		new JadeAssetInfo("scene_1", "SPINE", "scene_1.skel3", "600c", "400c"),
        		new JadeAssetInfo("scene_2", "SPINE", "scene_2.skel3", "600c", "400c"),
        		//进度条
                new JadeAssetInfo("progress_bar", "SPINE", "progress_bar.skel3", "", ""),
                new JadeAssetInfo("cover", "SPINE", "cover.skel3", "600c", "400c"),
        		new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
        		new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

                new JadeAssetInfo("dryer", "IMAGE", "", "", ""),
                new JadeAssetInfo("nozzle", "IMAGE", "", "", ""),
                new JadeAssetInfo("shampoo", "IMAGE", "", "", ""),
                new JadeAssetInfo("soap_bubble", "IMAGE", "", "", ""),
                new JadeAssetInfo("water", "IMAGE", "", "", ""),
        };
    }

}
