/*
 * Lists the sound effects and music this scene refers to by key, each with a file path and a note,
 * and several entries have an empty path. QScene12World plays or stops rotate_15, bg_idle_fight,
 * 6mofa and bgm_v1_442 by these keys.
 */
package com.obmebex.ai.obteno.game.q.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The notes say when a cue runs; for example, rotate_15 loops only while the wheel is
        // being turned.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_back", "MUSIC", "", ""),
                new JadeEffectInfo("rotate_15", "MUSIC", "/audio/effect/rotate_15.wav", "旋转：循环，手停就停"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", ""),
                new JadeEffectInfo("box_open", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_fight", "MUSIC", "", "打斗循环：转盘游戏出现就渐隐消失"),
                new JadeEffectInfo("5zailai", "MUSIC", "", ""),
                new JadeEffectInfo("6mofa", "MUSIC", "", "在说完quiet放烟花的时候播放"),
                new JadeEffectInfo("bgm_v1_442", "MUSIC", "/audio/bgm/bgm_v1_442.mp3", "转盘游戏 在q_scene12_7_yangyang说完之后播放"),
                new JadeEffectInfo("8ending", "MUSIC", "", ""),
        };
    }
}
