/*
 * Lists the assets for the t.family2 game. The constructor fills the inherited data array with
 * seventeen JadeAssetInfo records, each with a key, a kind, a file name and two more strings.
 * Every entry is SPINE except bg, which is IMAGE.
 */
package com.obmebex.ai.obteno.game.t.family2;

import com.obmebex.gdx.jade.JadeAssetInfo;

public class AssetInfo extends JadeAssetInfo {
    /**
     * TFamily2Game.getGameName returns this value. The field is not final, so the name reported is
     * whatever TYPE holds at call time.
     */
    public static String TYPE = "t.family2";

    public AssetInfo() {
        // Each barrier_n sits next to its vfx_barrier_n, from 4 down to 1. bg and the barriers
        // leave the last two strings empty, and every other entry uses 600c and 400c.
        data = new JadeAssetInfo[] {
                // 背景
                new JadeAssetInfo("bg", "IMAGE", "bg.jpg", "", ""),
                new JadeAssetInfo("scene", "SPINE", "scene.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_barrier", "SPINE", "cutscene_barrier.skel3", "600c", "400c"),
                new JadeAssetInfo("car", "SPINE", "car.skel3", "600c", "400c"),
                new JadeAssetInfo("select", "SPINE", "select.skel3", "600c", "400c"),
                // 动画
                new JadeAssetInfo("cutscene_hint_2", "SPINE", "cutscene_hint_2.skel3", "600c", "400c"),
                new JadeAssetInfo("cutscene_hint_1", "SPINE", "cutscene_hint_1.skel3", "600c", "400c"),
                new JadeAssetInfo("yy", "SPINE", "yy.skel3", "600c", "400c"),
                // 障碍物
                new JadeAssetInfo("barrier_4", "SPINE", "barrier_4.skel3", "", ""),
                new JadeAssetInfo("vfx_barrier_4", "SPINE", "vfx_barrier_4.skel3", "", ""),
                new JadeAssetInfo("barrier_3", "SPINE", "barrier_3.skel3", "", ""),
                new JadeAssetInfo("vfx_barrier_3", "SPINE", "vfx_barrier_3.skel3", "", ""),
                new JadeAssetInfo("barrier_2", "SPINE", "barrier_2.skel3", "", ""),
                new JadeAssetInfo("vfx_barrier_2", "SPINE", "vfx_barrier_2.skel3", "", ""),
                new JadeAssetInfo("barrier_1", "SPINE", "barrier_1.skel3", "", ""),
                new JadeAssetInfo("vfx_barrier_1", "SPINE", "vfx_barrier_1.skel3", "", ""),
                new JadeAssetInfo("audio", "SPINE", "audio.skel3", "600c", "400c"),
        };
    }
}
