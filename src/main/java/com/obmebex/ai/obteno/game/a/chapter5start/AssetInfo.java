/*
 * Declares the five Spine animation entries the a.chapter5start game uses, each given as a key,
 * the type SPINE, a skeleton file and two further fields, along with the public TYPE name.
 */
package com.obmebex.ai.obteno.game.a.chapter5start;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is the value AChapter5startGame.getGameName returns.
 */
public class AssetInfo extends JadeAssetInfo {
    // 游戏变量名
    public static String TYPE = "a.chapter5start";


    public AssetInfo() {
        // These are the same entries and file names as chapter5finish's list, with no
        // chapter-specific skeleton files.
        data = new JadeAssetInfo[]{
                //==========动画资源声明=============
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
