/*
 * Lists the assets scene 8 loads: one background image plus Spine skeletons for the scene,
 * cutscenes, zeppelin, fairy, yy, hint, progress, birds, numbered zeppelins, ball, score-star
 * effect and audio. Each entry is a key, a kind, a file name and two further strings, and the
 * constructor stores them in the inherited data array.
 */
package com.obmebex.ai.obteno.game.z.scene8;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {

    /**
     * ZScene8Game.getAssetType() returns this value, so changing it changes the scene type that game
     * reports.
     */
    public static String TYPE = "z.scene8";

    public AssetInfo() {
        // The scene, cutscene, zeppelin, fairy, yy, hint, progress and audio entries carry the
        // 600c and 400c strings, while the birds, numbered zeppelins, ball and vfx_scorestar leave
        // both empty.
        data = new JadeAssetInfo[]{
            new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "",""),
                // 场景配置
            new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c","400c"),
            new JadeAssetInfo("cutscene_bird_1", "SPINE", "cutscene_bird_1.skel3", "600c","400c"),
            new JadeAssetInfo("zeppelin", "SPINE", "zeppelin.skel3", "600c","400c"),
            new JadeAssetInfo("sz_fairy", "SPINE", "sz_fairy_scene_8.skel3", "600c","400c"),
            new JadeAssetInfo("yy", "SPINE", "yy_scene_8.skel3", "600c","400c"),
            new JadeAssetInfo("cutscene_hint", "SPINE", "cutscene_hint.skel3", "600c","400c"),
            new JadeAssetInfo("progress", "SPINE", "progress.skel3", "600c","400c"),
            // 小鸟、飞艇
            new JadeAssetInfo("bird_2", "SPINE", "bird_2.skel3", "",""),
            new JadeAssetInfo("bird_1", "SPINE", "bird_1.skel3", "",""),
            new JadeAssetInfo("zeppelin_4", "SPINE", "zeppelin_4.skel3", "",""),
            new JadeAssetInfo("zeppelin_3", "SPINE", "zeppelin_3.skel3", "",""),
            new JadeAssetInfo("zeppelin_2", "SPINE", "zeppelin_2.skel3", "",""),
            new JadeAssetInfo("zeppelin_1", "SPINE", "zeppelin_1.skel3", "",""),
            new JadeAssetInfo("ball", "SPINE", "ball.skel3", "",""),
            // 星星材料
            new JadeAssetInfo("vfx_scorestar", "SPINE", "vfx_scorestar.skel3", "",""),

                // 音频
            new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c","400c"),
        };
    }
}
