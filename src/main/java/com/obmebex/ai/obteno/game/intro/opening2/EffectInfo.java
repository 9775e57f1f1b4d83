/*
 * Lists seven audio entries for intro.opening2, each marked MUSIC or SOUND. Three of them give a
 * file path under /audio, and four carry a note on when they play.
 */
package com.obmebex.ai.obteno.game.intro.opening2;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏学习内容。
 *
 */

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // According to its note, bgm_v1_99 loops behind the envelope part and fades away at the
        // final black screen.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("effect_2", "MUSIC", "", ""),
                new JadeEffectInfo("idle", "SOUND", "", ""),
                new JadeEffectInfo("light", "MUSIC", "", "光撒下来瞬间播放"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击信封瞬间"),
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("bgm_v1_99", "MUSIC", "/audio/bgm/bgm_v1_99.mp3", "信封片段背景音乐，循环：结束黑屏就渐隐消失"),

        };
    }
}
