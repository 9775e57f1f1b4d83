/*
 * Lists this scene's sound entries as key, type, file path and description; every entry is typed
 * MUSIC, and most have an empty path.
 */
package com.obmebex.ai.obteno.game.n.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 效果 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The descriptions tie each sound to a fishing moment: two wrong-answer clips and two
        // doubt clips are each marked as random alternatives, and the background music note names
        // the voice lines during which it starts and fades out.
        this.data = new JadeEffectInfo[]{
                //非语音

                new JadeEffectInfo("bg_idle_water_1", "MUSIC", "/audio/effect/bg_idle_water_1.mp3", "背景循环"),
                new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "什么都没钓到，回收钩子的瞬间播放，随机1"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "什么都没钓到，回收钩子的瞬间播放，随机2"),
                new JadeEffectInfo("fishing_rod_1", "MUSIC", "", "鱼线往下"),
                new JadeEffectInfo("fishing_rod_2", "MUSIC", "", "鱼线往上"),
                new JadeEffectInfo("water_1", "MUSIC", "", "钓鱼或者金子出水面的瞬间播放"),
                new JadeEffectInfo("doubt_4", "MUSIC", "", "鱼上来放开钩子的瞬间播放，随机1"),
                new JadeEffectInfo("doubt_7", "MUSIC", "", "鱼上来放开钩子的瞬间播放，随机2"),
                new JadeEffectInfo("water_2", "MUSIC", "", "鱼丢入水里的瞬间播放"),

                new JadeEffectInfo("nut_1_detach", "MUSIC", "", ""),
                new JadeEffectInfo("mechanical_arm", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_299", "MUSIC", "/audio/bgm/bgm_v1_299.mp3", "语音：n_scene33_1_yangyang开始放；n_scene33_3_z开始渐隐消失"),

        };
    }

}
