/*
 * Lists the images and Spine skeletons for review.game133 and exposes TYPE, which
 * ReviewGame133Game.getGameName returns as the game's name.
 */
package com.obmebex.ai.obteno.game.review.game133;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 信息列表 
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Public and static, read by ReviewGame133Game.getGameName, so changing it changes the name
     * the game reports.
     */
    public static String TYPE = "review.game133";
    
    public AssetInfo() {

        // Twelve entries: bg and clothes_icon are IMAGE, and the other ten are SPINE. Five of the
        // skeletons (scene, yy_scene, sz_fairy, intro, audio) carry 600c and 400c in the last two
        // fields, while the bear skeletons leave them empty.
        data = new JadeAssetInfo[] {
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
            new JadeAssetInfo("clothes_icon", "IMAGE", "clothes_icon.png", "", ""),

            // 所有的spine
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
            new JadeAssetInfo("bear_5", "SPINE", "bear_5.skel3", "", ""),
            new JadeAssetInfo("bear_4", "SPINE", "bear_4.skel3", "", ""),
            new JadeAssetInfo("bear_3", "SPINE", "bear_3.skel3", "", ""),
            new JadeAssetInfo("bear_2", "SPINE", "bear_2.skel3", "", ""),
            new JadeAssetInfo("bear_1", "SPINE", "bear_1.skel3", "", ""),
            new JadeAssetInfo("yy_scene", "SPINE", "yy_scene.skel3", "600c", "400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
            new JadeAssetInfo("intro", "SPINE", "intro.skel3", "600c", "400c"),
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }

}
