/*
 * Lists the music and sound effects for review game 308 as JadeEffectInfo entries: a key, the
 * kind, a file path and a note in Chinese on when each plays. Every entry uses the MUSIC kind,
 * whether it is the background track or a one-shot effect.
 */
package com.obmebex.ai.obteno.game.review.game308;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // click_right, click_left, fall_to, block_attack, hammer_attack and rocket_effect have an
        // empty path, so no file is given here for them; the three yangyang_sound entries are
        // noted as random alternatives for the same hurt moment.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_319", "MUSIC", "/audio/bgm/bgm_v1_319.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("progress_in", "MUSIC", "/audio/effect/progress_in.mp3", "时间表出现"),
                new JadeEffectInfo("button_match_16", "MUSIC", "/audio/effect/button_match_16.mp3", "点击按钮"),
                new JadeEffectInfo("run_5", "MUSIC", "/audio/effect/run_5.mp3", "阳阳跑步：循环，动作停就停"),
                new JadeEffectInfo("click_right", "MUSIC", "", "阳阳向右边跳的瞬间"),
                new JadeEffectInfo("click_left", "MUSIC", "", "阳阳向左边跳的瞬间"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "阳阳落地瞬间"),
                new JadeEffectInfo("block_attack", "MUSIC", "", "阳阳碰到尖刺瞬间播放"),
                new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "阳阳被小怪物击中瞬间播放"),
                new JadeEffectInfo("hammer_attack", "MUSIC", "", "hammer的attack动画，屏幕外头就不放了"),
                new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳受伤闪烁瞬间：随机1"),
                new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳受伤闪烁瞬间：随机2"),
                new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳受伤闪烁瞬间：随机3"),
                new JadeEffectInfo("rocket_effect", "MUSIC", "", "阳阳碰到火箭瞬间"),

        };
    }
}
