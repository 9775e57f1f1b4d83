/*
 * Builds the sound-effect table for scene 17 in the same shape as scene 16's, with the constructor
 * filling the inherited data field with key, kind, path and note rows. The two tables are separate
 * classes in separate packages, so one key can be set differently in each. For example,
 * put_down_photos is "SOUND" here but "MUSIC" in scene 16.
 */
package com.obmebex.ai.obteno.game.d.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Declares no fields of its own; data comes from JadeEffectInfo.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Each construction assigns a newly built array of new rows, so separate instances do not
     * share entries through data.
     */
    public EffectInfo() {
        // Six rows use "SOUND": put_down_photos, monster_attack, ice_idle, shoot_1, yy_magic and
        // attack_shoot, and of these only shoot_1 gives a path. The two background tracks,
        // bgm_v1_204 and bgm_v1_205, load from /audio/bgm/, and their notes name the scene steps
        // where each starts and stops; the note on 5wrong also ties it to a step. The notes on
        // monster_attack and light_idle state play rules: once every three attacks, and only while
        // the ice ball is held. This table records those rules but does not enforce them.
        data = new JadeEffectInfo[]{
                // bg
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("jump_in", "MUSIC", "", ""),
                new JadeEffectInfo("monster_in", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_6", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("jump", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "SOUND", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "吸收广波"),

                new JadeEffectInfo("monster_attack", "SOUND", "", "每三次攻击放一次"),
                new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
                new JadeEffectInfo("monster_attack_1", "MUSIC", "", ""),
                new JadeEffectInfo("monster_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("monster_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("monster_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("monster_action_4", "MUSIC", "", ""),

                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("light_idle", "MUSIC", "", "按住冰球，手停就停"),
                new JadeEffectInfo("ice_match", "MUSIC", "", ""),
                new JadeEffectInfo("appear", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("ice_idle", "SOUND", "", ""),
                new JadeEffectInfo("1_click", "MUSIC", "", ""),
                new JadeEffectInfo("1dare", "MUSIC", "", ""),
                new JadeEffectInfo("2aiya", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_204", "MUSIC", "/audio/bgm/bgm_v1_204.mp3", "d_scene17_4_yangyang开始时开始，d_scene17_6_dog前结束"),
                new JadeEffectInfo("3win", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_205", "MUSIC", "/audio/bgm/bgm_v1_205.mp3", "d_scene17_14_dog开始时开始，d_scene17_23_dog前结束"),
                new JadeEffectInfo("4not", "MUSIC", "", ""),
                new JadeEffectInfo("5wrong", "MUSIC", "", "d_scene17_29_tree开始时开始，音效放完自动结束"),
                new JadeEffectInfo("6great", "MUSIC", "", ""),
                new JadeEffectInfo("7magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("8magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("shoot_1", "SOUND", "/audio/effect/shoot_1.mp3", ""),
                new JadeEffectInfo("yy_magic", "SOUND", "", ""),
                new JadeEffectInfo("ice_hint", "MUSIC", "", ""),
                new JadeEffectInfo("attack_shoot", "SOUND", "", ""),
                new JadeEffectInfo("monster_1", "MUSIC", "", ""),
                new JadeEffectInfo("monster_2", "MUSIC", "", ""),
                new JadeEffectInfo("monster_3", "MUSIC", "", ""),
        };
    }

}
