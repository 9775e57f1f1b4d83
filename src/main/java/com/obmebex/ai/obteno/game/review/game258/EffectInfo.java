/*
 * Lists this game's sound effects as twenty entries, each with an id, a kind, an mp3 path and a
 * note in Chinese. Only move and rotate use the kind SOUND; the other eighteen use MUSIC. The
 * constructor fills the inherited data array once.
 */
package com.obmebex.ai.obteno.game.review.game258;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes on the nine entries from right_answer_1 to right_answer_45 number them as
        // random choices 1 to 9. Each one plays together with energy_effect when an energy ball is
        // correct. The note on fail says to play it with jump, and the note on rotate says to play
        // one sound even when two bamboos turn.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bgm_v1_173", "MUSIC", "/audio/bgm/bgm_v1_173.mp3", "游戏BGM：游戏开始放，结束渐隐消失"),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", ""),
                new JadeEffectInfo("move", "SOUND", "", "熊猫移动"),
                new JadeEffectInfo("jump", "MUSIC", "", "点击熊猫跳的瞬间播放"),
                new JadeEffectInfo("jump_end", "MUSIC", "", "熊猫跳过去抓住另一个竹子的瞬间播放"),
                new JadeEffectInfo("rotate", "SOUND", "", "竹子转动，屏幕有竹子再放，以及两根竹子转动只放一个音箱"),
                new JadeEffectInfo("energy_effect", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/celebrate_10.mp3", "能量正确：和energy_effect同时播放：随机1"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "能量正确：和energy_effect同时播放：随机2"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "能量正确：和energy_effect同时播放：随机3"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "能量正确：和energy_effect同时播放：随机4"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "能量正确：和energy_effect同时播放：随机5"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "能量正确：和energy_effect同时播放：随机6"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "能量正确：和energy_effect同时播放：随机7"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "能量正确：和energy_effect同时播放：随机8"),
                new JadeEffectInfo("right_answer_45", "MUSIC", "/audio/effect/right_answer_45.mp3", "能量正确：和energy_effect同时播放：随机9"),
                new JadeEffectInfo("fail", "MUSIC", "", "点击失败熊猫跳下去：和jump尽量一起放"),
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "进度条出现瞬间"),
        };
    }
}
