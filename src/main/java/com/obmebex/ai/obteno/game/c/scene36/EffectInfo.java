/*
 * Lists the scene's sound and music entries, each as a name, a MUSIC or SOUND type, a file path
 * and a note. CScene36World refers to entries by the first field through createSoundNamed and
 * playMusicNamed. The names it uses are bg_idle_snow (looped from start), the six touch_down_
 * entries, wrong_answer_5 and wrong_answer_8, snowball_match, snowball_fall_to and bgm_v1_86.
 */
package com.obmebex.ai.obteno.game.c.scene36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    /**
     * Only put_down_photos is typed SOUND; every other entry is MUSIC, including short effects
     * such as the touch and wrong-answer sounds. Several entries have an empty path, among them
     * snowball_match and snowball_fall_to, which the world does use. The names are plain strings,
     * so renaming one here breaks the matching string in CScene36World without any compile-time
     * error.
     */
    public EffectInfo() {
        super();

        // @formatter:off
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环")
            ,new JadeEffectInfo("action_4", "MUSIC", "", "")
            ,new JadeEffectInfo("action_5", "MUSIC", "", "")
            ,new JadeEffectInfo("action_7", "MUSIC", "", "")
            ,new JadeEffectInfo("decoration_in", "MUSIC", "", "")
            ,new JadeEffectInfo("decoration_match", "MUSIC", "", "")
            ,new JadeEffectInfo("decoration_out", "MUSIC", "", "")
            ,new JadeEffectInfo("eye_in", "MUSIC", "", "")
            ,new JadeEffectInfo("eye_match", "MUSIC", "", "")
            ,new JadeEffectInfo("eye_out", "MUSIC", "", "")
            ,new JadeEffectInfo("game_finish", "MUSIC", "", "")
            ,new JadeEffectInfo("hand_in", "MUSIC", "", "")
            ,new JadeEffectInfo("hand_match", "MUSIC", "", "")
            ,new JadeEffectInfo("hand_out", "MUSIC", "", "")
            ,new JadeEffectInfo("hat_in", "MUSIC", "", "")
            ,new JadeEffectInfo("hat_match", "MUSIC", "", "")
            ,new JadeEffectInfo("hat_out", "MUSIC", "", "")
            ,new JadeEffectInfo("line_appear", "MUSIC", "", "")
            ,new JadeEffectInfo("nose_in", "MUSIC", "", "")
            ,new JadeEffectInfo("nose_match", "MUSIC", "", "")
            ,new JadeEffectInfo("nose_out", "MUSIC", "", "")
            ,new JadeEffectInfo("put_down_photos", "SOUND", "", "")
            ,new JadeEffectInfo("snowball_action_1", "MUSIC", "", "")
            ,new JadeEffectInfo("snowball_action_2", "MUSIC", "", "")
            ,new JadeEffectInfo("snowball_jump_1", "MUSIC", "", "")
            ,new JadeEffectInfo("snowball_jump_2", "MUSIC", "", "")
            ,new JadeEffectInfo("transition_in", "MUSIC", "", "")
            ,new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击decoration")
            ,new JadeEffectInfo("touch_down_2", "MUSIC", "/audio/effect/touch_down_2.mp3", "点击eye")
            ,new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击hand")
            ,new JadeEffectInfo("touch_down_cloth", "MUSIC", "/audio/effect/touch_down_cloth.mp3", "点击hat")
            ,new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击nose")
            ,new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇：随机1")
            ,new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "错误摇一摇：随机2")
            ,new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击雪球")
            ,new JadeEffectInfo("snowball_match", "MUSIC", "", "雪球放对瞬间播放")
            ,new JadeEffectInfo("snowball_fall_to", "MUSIC", "", "雪球返回落地瞬间")
            ,new JadeEffectInfo("1move", "MUSIC", "", "")
            ,new JadeEffectInfo("2where", "MUSIC", "", "")
            ,new JadeEffectInfo("3who", "MUSIC", "", "")
            ,new JadeEffectInfo("4ok", "MUSIC", "", "")
            ,new JadeEffectInfo("bgm_v1_86", "MUSIC", "/audio/bgm/bgm_v1_86.mp3", "c_scene36_7_yangyang开始时开始，c_scene36_19_z前结束")
            ,new JadeEffectInfo("5next", "MUSIC", "", "")
        };
        // @formatter:on
    }

}
