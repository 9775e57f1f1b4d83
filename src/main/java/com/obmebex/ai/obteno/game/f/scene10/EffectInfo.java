/*
 * Lists the sound effects and music the scene can play by name, each with a type, an audio path
 * and a note. Only touch_down_metal_2, wrong_answer_8 and bgm_v1_91 give a path; the others have
 * empty paths. Only vfx_click_ground is typed SOUND; every other entry is MUSIC.
 */
package com.obmebex.ai.obteno.game.f.scene10;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // FScene10World uses these names with createSoundNamed and playMusicNamed:
        // touch_down_metal_2 when a letter is pressed, 1_match when a pair is made, wrong_answer_8
        // after a wrong pairing, and bgm_v1_91 when LightCutscene receives audio/f_scene10_7a_z.
        // The notes tie touch_down_metal_2 to tapping a character on the mirror, 1_match to the
        // moment a letter lands on the door, and wrong_answer_8 to a wrong letter going back. They
        // also say the music runs from the start of f_scene10_7a_z until just before
        // f_scene10_11_z.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("word_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("g1_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("clock_match", "MUSIC", "", ""),
                new JadeEffectInfo("curtain_open", "MUSIC", "", ""),
                new JadeEffectInfo("card_appear", "MUSIC", "", ""),
                new JadeEffectInfo("card_move", "MUSIC", "", ""),
                new JadeEffectInfo("door_close", "MUSIC", "", ""),
                new JadeEffectInfo("door_effect", "MUSIC", "", ""),
                new JadeEffectInfo("word_match", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("select_next", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击选择镜子上的字"),
                new JadeEffectInfo("1_match", "MUSIC", "", "字母拼到门上瞬间播放"),
                new JadeEffectInfo("z_action", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "字母错误返回"),
                new JadeEffectInfo("wrong_1", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_2", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_3", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_4", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_5", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_6", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_7", "MUSIC", "", ""),
                new JadeEffectInfo("wrong_8", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_click_ground", "SOUND", "", ""),

                new JadeEffectInfo("1yay", "MUSIC", "", ""),
                new JadeEffectInfo("2where", "MUSIC", "", ""),
                new JadeEffectInfo("3isee", "MUSIC", "", ""),
                new JadeEffectInfo("4found", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_91", "MUSIC", "/audio/bgm/bgm_v1_91.mp3", "f_scene10_7a_z开始时开始，f_scene10_11_z前结束"),
                new JadeEffectInfo("5go", "MUSIC", "", ""),
                new JadeEffectInfo("door_close_1", "MUSIC", "", ""),
        };
    }
}
