/*
 * Declares scene 38's sound effects and music as a constructor-built array of entries with a key,
 * a playback type, a path and a note. The ten piano_ entries use the SOUND type and all others use
 * MUSIC; the note column records when several effects play, tying them to piano-key events and to
 * a voice line.
 */
package com.obmebex.ai.obteno.game.p.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // piano_1 to piano_10 have empty paths and notes that label key numbers 1 to 10. Among the
        // MUSIC entries, right_answer_1 is noted to play the moment all keys are assembled,
        // touch_down_8 on a key tap, wrong_answer_8 when a wrong key shakes, and song is noted as
        // the game background music that starts with voice line p_scene38_7_yangyang while falling
        // ribbons fade out.
        data = new JadeEffectInfo[]{
                // AUTO-GEN-START

                // @formatter:off
                new JadeEffectInfo("piano_1", "SOUND", "", "琴键1"),
                new JadeEffectInfo("piano_2", "SOUND", "", "琴键2"),
                new JadeEffectInfo("piano_3", "SOUND", "", "琴键3"),
                new JadeEffectInfo("piano_4", "SOUND", "", "琴键4"),
                new JadeEffectInfo("piano_5", "SOUND", "", "琴键5"),
                new JadeEffectInfo("piano_6", "SOUND", "", "琴键6"),
                new JadeEffectInfo("piano_7", "SOUND", "", "琴键7"),
                new JadeEffectInfo("piano_8", "SOUND", "", "琴键8"),
                new JadeEffectInfo("piano_9", "SOUND", "", "琴键9"),
                new JadeEffectInfo("piano_10", "SOUND", "", "琴键10"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", ""),
                new JadeEffectInfo("cheer", "MUSIC", "", ""),
                new JadeEffectInfo("keyboard_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("vfx_click", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in_2", "MUSIC", "/audio/effect/progress_in_2.mp3", ""),
                new JadeEffectInfo("select_in_14", "MUSIC", "/audio/effect/select_in_14.mp3", ""),
                new JadeEffectInfo("walk_host", "MUSIC", "", ""),
                new JadeEffectInfo("light_1", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "琴键全部拼好瞬间播放"),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击琴键"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "琴键错误摇一摇"),
                new JadeEffectInfo("button_2", "MUSIC", "/audio/effect/button_2.mp3", ""),
                new JadeEffectInfo("song", "MUSIC", "", "游戏BGM：语音 p_scene38_7_yangyang开始播放；彩带飘下 开始渐隐消失"),
                new JadeEffectInfo("1yiqilai", "MUSIC", "", ""),
                new JadeEffectInfo("2party", "MUSIC", "", ""),
                new JadeEffectInfo("3kapianchuxian", "MUSIC", "", ""),
                new JadeEffectInfo("4kapianxiaoshi", "MUSIC", "", ""),
                // @formatter:on

                // AUTO-GEN-END
        };
    }

}
