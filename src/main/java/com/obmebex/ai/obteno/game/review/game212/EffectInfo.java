/*
 * Lists the sound entries for game212. Each entry has a key, a kind, a file path and a note.
 */
package com.obmebex.ai.obteno.game.review.game212;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // All twelve entries use kind MUSIC. Five have a path under /audio/, and the other seven
        // (3false_dog to 8correct_sheep, plus bubble) have an empty path. Keys are matched as
        // written, including the digit-led ones.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_27", "MUSIC", "/audio/bgm/bgm_v1_27.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("conveyor_belt_4", "MUSIC", "/audio/effect/conveyor_belt_4.wav", "传送带循环：传送带停就停"),
                new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", ""),
                new JadeEffectInfo("select_in_14", "MUSIC", "/audio/effect/select_in_14.mp3", ""),
                new JadeEffectInfo("3false_dog", "MUSIC", "", "错误音效，小狗吃到非骨头食物瞬间播放"),
                new JadeEffectInfo("4false_sheep", "MUSIC", "", "错误音效，小羊吃到非草食物瞬间播放"),
                new JadeEffectInfo("5false_cat", "MUSIC", "", "错误音效，小猫吃到非鱼食物瞬间播放"),
                new JadeEffectInfo("6correct_dog", "MUSIC", "", "小狗吃到骨头瞬间播放"),
                new JadeEffectInfo("7correct_cat", "MUSIC", "", "小猫吃到鱼瞬间播放"),
                new JadeEffectInfo("8correct_sheep", "MUSIC", "", "小羊吃到草瞬间播放"),
                new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", "时间表出现"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
        };
    }
}
