/*
 * Builds the game's asset table of two images and nine Spine skeletons, each given by a key, a
 * kind and a file name, and stores it in the inherited data array when the class is constructed.
 */
package com.obmebex.ai.obteno.game.h.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * 资源表
 */
public class AssetInfo extends JadeAssetInfo {

    /**
     * Also returned by HFamily2Game.getGameName, so changing this value changes the type the game
     * reports.
     */
    public static String TYPE = "h.family2";

    public AssetInfo() {
        super();

        // This assignment runs after super(), so it overwrites whatever data held. Six entries
        // (the scene, the five cutscenes and audio) pass "600c" and "400c" as their last two
        // arguments; the other five pass empty strings.
        data = new JadeAssetInfo[]{
                //天空背景
                new JadeAssetInfo("bg_sky", "IMAGE", "bg_sky.jpg", "", ""),
                //背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                //场景动画
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                //平台过场动画
                new JadeAssetInfo("cutscene_platform", "SPINE", "cutscene_platform.skel3", "600c", "400c"),
                //阳阳过场动画
                new JadeAssetInfo("cutscene_yy", "SPINE", "cutscene_yy.skel3", "600c", "400c"),
                //提示时动画
                new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c", "400c"),
                //星星特效动画
                new JadeAssetInfo("cutscene_vfx_scorestar", "SPINE", "cutscene_vfx_scorestar.skel3", "600c", "400c"),
                //平台
                new JadeAssetInfo("platform", "SPINE", "platform.skel3", "", ""),
                //阳阳模型
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "", ""),
                //泡泡
                new JadeAssetInfo("bubble", "SPINE", "bubble.skel3", "", ""),
                //音频动画
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c")
        };
    }
}
