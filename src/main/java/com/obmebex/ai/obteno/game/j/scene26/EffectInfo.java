/*
 * Builds the sound-effect table for this scene: the constructor fills the inherited data field
 * with JadeEffectInfo records of key, type MUSIC, resource path and cue note, and many entries
 * carry an empty path. The bgm_v1_276 note starts the music with the scene, ideally 0.5 seconds
 * before the fade-in while the screen is still black. It ends the music before the voice line
 * j_scene26_17_all from VoiceInfo.
 */
package com.obmebex.ai.obteno.game.j.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Cue notes fix loop behaviour. electric_idle_1 loops while the ring shows in the
        // yy_attack_1 game and fades out when the ring goes, and fire_idle_6 loops from the
        // fireball's appearance in yy_attack_2 and fades when the attack ends. magic_idle loops
        // during the laser attack, stops when the hand stops and restarts from the top on each
        // tap. right_answer_41 and right_answer_44 play as each stroke of uppercase J and
        // lowercase j is finished. Paths keep their extension: fire_idle_6 and magic_idle use
        // .wav, the other paths .mp3.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("jaguar_attack", "MUSIC", "", ""),
                new JadeEffectInfo("lock", "MUSIC", "", ""),
                new JadeEffectInfo("yy_attack_1", "MUSIC", "", ""),
                new JadeEffectInfo("yy_attack_2", "MUSIC", "", ""),
                new JadeEffectInfo("attack_finish", "MUSIC", "", ""),

                new JadeEffectInfo("mode_1_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("mode_1_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("mode_1_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("mode_1_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("mode_1_2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("stone_in", "MUSIC", "", ""),
                new JadeEffectInfo("stone_appear", "MUSIC", "", ""),
                new JadeEffectInfo("stone_out", "MUSIC", "", ""),
                new JadeEffectInfo("jaguar_hit", "MUSIC", "", ""),
                new JadeEffectInfo("yy_attack", "MUSIC", "", ""),
                new JadeEffectInfo("yy_protect", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_276", "MUSIC", "/audio/bgm/bgm_v1_276.mp3", "这个scene开始时开始（最好还在黑屏的时候，即开始渐显前0.5秒开始出音乐），j_scene26_17_all前结束" ),
                new JadeEffectInfo("electric_idle_1", "MUSIC", "/audio/effect/electric_idle_1.mp3", "yy_attack_1游戏：光圈出现就开始循环；光圈消失渐隐消失" ),

                new JadeEffectInfo("magic_paint_2", "MUSIC", "/audio/effect/magic_paint_2.mp3", "写字循环" ),


                new JadeEffectInfo("right_answer_41", "MUSIC", "/audio/effect/right_answer_41.mp3", "J写完一笔瞬间播放" ),
                new JadeEffectInfo("right_answer_44", "MUSIC", "/audio/effect/right_answer_44.mp3", "j写完一笔瞬间播放" ),


                new JadeEffectInfo("bj_start", "MUSIC", "", "" ),
                new JadeEffectInfo("bj_finish", "MUSIC", "", "" ),

                new JadeEffectInfo("cloth_idle", "MUSIC", "", "yy_attack_2游戏：美洲狮被激光攻击的时候循环：攻击开始放，攻击结束渐隐消失" ),
                new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3","" ),
                new JadeEffectInfo("start", "MUSIC", "","" ),

                new JadeEffectInfo("fire_idle_6", "MUSIC", "/audio/effect/fire_idle_6.wav", "yy_attack_2游戏：火球出现开始循环；攻击结束渐隐消失" ),

                new JadeEffectInfo("touch_down_24", "MUSIC", "/audio/effect/touch_down_24.mp3", "" ),
                new JadeEffectInfo("fire_smaller", "MUSIC", "/audio/effect/fire_smaller.mp3", "" ),
                new JadeEffectInfo("fire_smaller_1", "MUSIC", "/audio/effect/fire_smaller_1.mp3", "" ),





                new JadeEffectInfo("magic_idle", "MUSIC", "/audio/effect/magic_idle.wav", "激光攻击：循环，手停就停，攻击结束渐隐消失，手每次点击从头开始放" ),



        };
    }
}
