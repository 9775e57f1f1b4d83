/*
 * Registers the scene's sound table: twenty-five entries, each of type MUSIC, keyed by the names
 * the world code passes to playMusicNamed, createSoundNamed and createAudio. Six entries give a
 * file under /audio/effect or /audio/bgm plus a note; the rest carry only a name, with an empty
 * path and note. The six with a path are the names OScene25World plays: bg_idle_water_2 at start,
 * touch_down_5 and wrong_answer_8 in the scissors rounds, touch_down_20 in the tap round, and the
 * two bgm tracks at the start of those rounds.
 */
package com.obmebex.ai.obteno.game.o.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The world code refers to these entries only by string, so renaming a key here needs the same
     * change wherever that name is played.
     */
    public EffectInfo() {
        super();
        // @formatter:off
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环" ),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("octopus_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("octopus_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("scissors_in", "MUSIC", "", ""),
                new JadeEffectInfo("rubbish_appear", "MUSIC", "", ""),
                new JadeEffectInfo("fish_appear", "MUSIC", "", ""),
                new JadeEffectInfo("1_cut", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击工具" ),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "工具错误返回" ),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击塑料袋" ),
                new JadeEffectInfo("bag_open", "MUSIC", "", ""),
                new JadeEffectInfo("bag_in", "MUSIC", "", ""),
                new JadeEffectInfo("4_match", "MUSIC", "", ""),
                new JadeEffectInfo("bag_out", "MUSIC", "", ""),
                new JadeEffectInfo("1aiy", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_425", "MUSIC", "/audio/bgm/bgm_v1_425.mp3", "救人游戏从这里o_scene25_4_yangyang开始播放" ),// 救人游戏从这里o_scene25_4_yangyang开始播放
                new JadeEffectInfo("3ohou", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_426", "MUSIC", "/audio/bgm/bgm_v1_426.mp3", "救鱼游戏从这里o_scene25_10_yangyang开始播放" ),// 救鱼游戏从这里o_scene25_10_yangyang开始播放
                new JadeEffectInfo("5ok", "MUSIC", "", ""),
        };
        // @formatter:on
    }
}
