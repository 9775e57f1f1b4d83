/*
 * Lists the scene's named sound effects in the inherited data array, filled by an instance
 * initializer. ZScene18World uses them by their first column: bg_idle_forest_1 starts in start(),
 * touch_down_27 plays on each press, and zebra_1_sound to zebra_4_sound loop while a zebra is held
 * and stop on release.
 */
package com.obmebex.ai.obteno.game.z.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // All eleven rows are typed MUSIC. The last column is a note in Chinese; the zebra rows
        // say the sound loops while that zebra is dragged and fades out when it is let go.
        data = new JadeEffectInfo[] {
                // ============================ MUICS ===========================================
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击斑马"),
                new JadeEffectInfo("move_match", "MUSIC", "", ""),
                new JadeEffectInfo("zebra_1_sound", "MUSIC", "", "拖动斑马1的时候循环：松手渐隐消失"),
                new JadeEffectInfo("zebra_2_sound", "MUSIC", "", "拖动斑马2的时候循环：松手渐隐消失"),
                new JadeEffectInfo("zebra_3_sound", "MUSIC", "", "拖动斑马3的时候循环：松手渐隐消失"),
                new JadeEffectInfo("zebra_4_sound", "MUSIC", "", "拖动斑马4的时候循环：松手渐隐消失"),
                new JadeEffectInfo("bucket_in", "MUSIC", "", ""),
                new JadeEffectInfo("bucket_out", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),

        };
    }
}
