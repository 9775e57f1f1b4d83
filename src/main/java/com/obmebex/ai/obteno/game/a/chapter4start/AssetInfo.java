/*
 * Declares the five Spine animation entries the a.chapter4start game uses, each given as a key,
 * the type SPINE, a skeleton file and two further fields, along with the public TYPE name.
 */
package com.obmebex.ai.obteno.game.a.chapter4start;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * TYPE is the value AChapter4startGame.getGameName returns.
 */
public class AssetInfo extends JadeAssetInfo {
    // 游戏变量名
    public static String TYPE = "a.chapter4start";


    public AssetInfo() {
        // The yy and sz_fairy files name chapter 4 start, while scene_bg, scene_fg and audio share
        // file names with the other chapters.
        data = new JadeAssetInfo[]{
                //==========动画资源声明=============
                new JadeAssetInfo("scene_bg", "SPINE", "scene_bg.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy_chapter_4_start.skel3", "600c", "400c"),
                new JadeAssetInfo("scene_fg", "SPINE", "scene_fg.skel3", "600c", "400c"),
                new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_chapter_4_start.skel3", "600c", "400c"),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),

        };
    }
}
