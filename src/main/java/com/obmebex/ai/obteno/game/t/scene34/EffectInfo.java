/*
 * Builds the sound table for the t.scene34 scenes. The constructor fills the inherited data array
 * with JadeEffectInfo entries. Each entry gives a key, the type string MUSIC, an audio path and a
 * Chinese note on when it plays. The notes tie entries to three games: one hitting stones on the
 * right pillar, a second on the lower pillar where smoke appears, and a fight with a tiger. Each
 * of the three bgm entries names the VoiceInfo key in this package whose line starts that music.
 */
package com.obmebex.ai.obteno.game.t.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The class adds only a constructor; everything it supplies lives in the inherited data field that
 * the constructor sets.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Each call allocates a fresh array and fresh entry objects, so two instances never share an
     * entry, and nothing outside the constructor is read.
     */
    public EffectInfo() {
        // Entries that share a stem and differ by a number form pools that their notes count as
        // random picks. yangyang_sound_8 to 10 are picks 1 to 3 for the moment the yangyang
        // character dies. dart_attack_1 to 8 are picks 1 to 8 for both a dart and a tiger shell
        // hitting it. The notes pair bgm_v1_375 with t_scene34_7_yangyang, bgm_v1_376 with
        // t_scene34_14_yangyang and bgm_v1_377 with t_scene34_18_yangyang, so keep a note in step
        // if either key in a pair is renamed.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_fire_1", "MUSIC", "/audio/effect/bg_idle_fire_1.mp3", "背景循环"),
                new JadeEffectInfo("kid_appear_5", "MUSIC", "/audio/effect/kid_appear_5.mp3", ""),

                new JadeEffectInfo("magic_appear", "MUSIC", "", ""),

                new JadeEffectInfo("shoot_4", "MUSIC", "/audio/effect/shoot_4.mp3", ""),
                new JadeEffectInfo("shoot_hint", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击按钮"),

                new JadeEffectInfo("game_1_wrong", "MUSIC", "", "第一个打右边石柱游戏：打中错误石块瞬间"),
                new JadeEffectInfo("game_1_right", "MUSIC", "", "第一个打右边石柱游戏：打中正确石块瞬间"),

                new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳die的时候瞬间播放：随机1"),
                new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳die的时候瞬间播放：随机2"),
                new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳die的时候瞬间播放：随机3"),

                new JadeEffectInfo("gosh_2", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_light_2", "MUSIC", "/audio/effect/vfx_light_2.mp3", "阳阳die的时候瞬间播放"),

                new JadeEffectInfo("dart_in", "MUSIC", "", "飞镖进来瞬间"),
                new JadeEffectInfo("dart_attack_1", "MUSIC", "", "飞镖炸到阳阳瞬间：随机1；小老虎炮弹炸到阳阳瞬间：随机1"),
                new JadeEffectInfo("dart_attack_2", "MUSIC", "", "飞镖炸到阳阳瞬间：随机2；小老虎炮弹炸到阳阳瞬间：随机2"),
                new JadeEffectInfo("dart_attack_3", "MUSIC", "", "飞镖炸到阳阳瞬间：随机3；小老虎炮弹炸到阳阳瞬间：随机3"),
                new JadeEffectInfo("dart_attack_4", "MUSIC", "", "飞镖炸到阳阳瞬间：随机4；小老虎炮弹炸到阳阳瞬间：随机4"),
                new JadeEffectInfo("dart_attack_5", "MUSIC", "", "飞镖炸到阳阳瞬间：随机5；小老虎炮弹炸到阳阳瞬间：随机5"),
                new JadeEffectInfo("dart_attack_6", "MUSIC", "", "飞镖炸到阳阳瞬间：随机6；小老虎炮弹炸到阳阳瞬间：随机6"),
                new JadeEffectInfo("dart_attack_7", "MUSIC", "", "飞镖炸到阳阳瞬间：随机7；小老虎炮弹炸到阳阳瞬间：随机7"),
                new JadeEffectInfo("dart_attack_8", "MUSIC", "", "飞镖炸到阳阳瞬间：随机8；小老虎炮弹炸到阳阳瞬间：随机8"),

                new JadeEffectInfo("zoom_2", "MUSIC", "/audio/effect/zoom_2.mp3", "飞镖游戏结束镜头自动移到下个游戏场景"),

                new JadeEffectInfo("shoot_hint_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_right_1", "MUSIC", "", "第二个打下边石柱游戏：打中正确石块瞬间：随机1"),
                new JadeEffectInfo("game_2_right_2", "MUSIC", "", "第二个打下边石柱游戏：打中正确石块瞬间：随机2"),

                new JadeEffectInfo("smoke_appear", "MUSIC", "", "第二个打下边石柱游戏：烟雾开始出现"),

                new JadeEffectInfo("smoke_attack_1", "MUSIC", "", "阳阳被烟雾攻击瞬间：随机1"),
                new JadeEffectInfo("smoke_attack_2", "MUSIC", "", "阳阳被烟雾攻击瞬间：随机2"),

                new JadeEffectInfo("zoom_5", "MUSIC", "/audio/effect/zoom_5.mp3", "烟雾游戏结束镜头自动移到下个游戏场景"),

                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "打老虎游戏场景；循环"),

                new JadeEffectInfo("tiger_in", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_leader_attack", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_leader_hurt", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_leader_hurt_1", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_tiger_bullet", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_finish", "MUSIC", "", ""),

                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("tiger_finish_1", "MUSIC", "", ""),

                new JadeEffectInfo("4shid", "MUSIC", "", ""),
                new JadeEffectInfo("5zahuishi", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_375", "MUSIC", "/audio/bgm/bgm_v1_375.mp3", "打柱子游戏t_scene34_7_yangyang开始放"),
                new JadeEffectInfo("bgm_v1_376", "MUSIC", "/audio/bgm/bgm_v1_376.mp3", "射线游戏 t_scene34_14_yangyang开始放"),
                new JadeEffectInfo("8huxiao", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_377", "MUSIC", "/audio/bgm/bgm_v1_377.mp3", "打老虎游戏 t_scene34_18_yangyang开始放"),
                new JadeEffectInfo("10nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("11nenglkapxiaos", "MUSIC", "", ""),
        };
    }

}
