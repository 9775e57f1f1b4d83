/*
 * Lists this game's sound entries in an instance initializer, so every new instance fills the
 * inherited data array with the same table. Each entry holds a key, a kind, a file path and a
 * note. Only the first two entries, the game music and the looping background sound, have paths;
 * the rest leave the path blank.
 */
package com.obmebex.ai.obteno.game.review.game102;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 项目音效
 */
public class EffectInfo extends JadeEffectInfo {
    {
        // These keys are the names ReviewGame102World passes to playMusicNamed, createAudio and
        // createSoundNamed, such as bgm_v1_280, click_bottle and false_click.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_280", "MUSIC", "/audio/bgm/bgm_v1_280.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                // 背景循环
                new JadeEffectInfo("bg_idle_insect", "MUSIC", "/audio/effect/bg_idle_insect.mp3", "背景循环"),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("chosen_appear", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_tilt", "MUSIC", "", ""),
                new JadeEffectInfo("model_shake", "MUSIC", "", ""),
                // 点击瓶子
                new JadeEffectInfo("click_bottle", "MUSIC", "", "点击瓶子"),
                // 点击正确，三个随机
                new JadeEffectInfo("click_correct_1", "MUSIC", "", "点击正确，随机1"),
                new JadeEffectInfo("click_correct_2", "MUSIC", "", "点击正确，随机2"),
                new JadeEffectInfo("click_correct_3", "MUSIC", "", "点击正确，随机3"),
                // 点击错误
                new JadeEffectInfo("false_click", "MUSIC", "", "点击错误"),
                // 汽泡
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
        };
    }
}
