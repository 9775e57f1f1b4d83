/*
 * Declares the named sounds of scene v.scene30, each with a key, the kind MUSIC, a path and a note
 * on when it plays. VScene30World plays them by key: bg_idle_forest_1 at start, bgm_v1_480 when
 * the climb stage sets up, button_match_15 and climb_jump on presses, climb_idle while the climb
 * animation loops, and celebrate_10 at the end.
 */
package com.obmebex.ai.obteno.game.v.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // ClimbStage picks at random from two sets of three keys. wrong_answer_27, fail_1 and
        // fail_2 play when Yangyang touches a flower slot, and lizard_appear replaces that set for
        // lizard and nest slots. yangyang_sound_8 to yangyang_sound_10 play alongside stone_hit
        // when a stone hits.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击阳阳"),
                new JadeEffectInfo("climb_jump", "MUSIC", "", "阳阳第一次爬上藤蔓瞬间"),
                new JadeEffectInfo("climb_idle", "MUSIC", "", "阳阳爬动：循环，动作停就停"),
                new JadeEffectInfo("vfx_stone_appear", "MUSIC", "", ""),
                new JadeEffectInfo("big_stone_appear", "MUSIC", "", "大石头出现在屏幕"),
                new JadeEffectInfo("wrong_answer_27", "MUSIC", "/audio/effect/wrong_answer_27.mp3", "阳阳撞到障碍后退瞬间：随机1"),
                new JadeEffectInfo("fail_1", "MUSIC", "", "阳阳撞到障碍后退瞬间：随机2"),
                new JadeEffectInfo("fail_2", "MUSIC", "", "阳阳撞到障碍后退瞬间：随机3"),
                new JadeEffectInfo("stone_hit", "MUSIC", "", "阳阳被大石头击中瞬间"),
                new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "和 stone_hit 同时播放：随机1"),
                new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "和 stone_hit 同时播放：随机2"),
                new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "和 stone_hit 同时播放：随机3"),
                new JadeEffectInfo("lizard_appear", "MUSIC", "", "撞到小动物瞬间播放"),
                new JadeEffectInfo("game_finish", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("7wenhao", "MUSIC", "", ""),
                new JadeEffectInfo("8vine", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_480", "MUSIC", "/audio/bgm/bgm_v1_480.mp3", "爬藤蔓游戏 在v_scene30_8_yangyang说完名字后播放"),
                new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", "游戏结束的瞬间欢呼"),
        };
    }
}
