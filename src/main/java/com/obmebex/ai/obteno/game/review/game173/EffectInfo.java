/*
 * Lists the game's music and sound effects. The constructor fills the inherited data array with
 * JadeEffectInfo entries, each of kind MUSIC. Each entry holds a key, a file path under /audio and
 * a note on when the sound plays.
 */
package com.obmebex.ai.obteno.game.review.game173;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // Several entries, such as arrow_in, weeder_hint and game_restart, have an empty path. The
        // notes tie sounds to moments in play: the BGM starts with the game and fades out when it
        // ends, touch_down_20 plays when a direction button is dragged, button_match_5 plays when
        // it lands in its slot, and effect_1 through star_2 mark the stars of rounds one to five.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("arrow_in", "MUSIC", "", ""),
                new JadeEffectInfo("button_match_1", "MUSIC", "/audio/effect/button_match_1.mp3", "点击复位按钮"),
                new JadeEffectInfo("button_match_5", "MUSIC", "/audio/effect/button_match_5.mp3", "方向按钮到槽里瞬间"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击拖动方向按钮"),
                new JadeEffectInfo("button_match_7", "MUSIC", "/audio/effect/button_match_7.mp3", "点击机器运行按钮"),
                new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", ""),
                new JadeEffectInfo("weeder_hint", "MUSIC", "", ""),
                new JadeEffectInfo("weeder_in", "MUSIC", "", ""),
                new JadeEffectInfo("wood_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_out", "MUSIC", "", ""),
                new JadeEffectInfo("game_restart", "MUSIC", "", "游戏刷新重新开始一轮"),
                new JadeEffectInfo("weeder_effect", "MUSIC", "", "机器开动，和button_in_1同时播放"),
                new JadeEffectInfo("effect_1", "MUSIC", "/audio/effect/effect_1.mp3", "第一轮星星"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "第二轮星星"),
                new JadeEffectInfo("effect_5", "MUSIC", "/audio/effect/effect_5.mp3", "第三轮星星"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "第四轮星星"),
                new JadeEffectInfo("star_2", "MUSIC", "", "第五轮星星"),
                new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")

        };
    }
}
