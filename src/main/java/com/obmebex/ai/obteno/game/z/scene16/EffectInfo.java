/*
 * Lists the scene's sound effects as JadeEffectInfo entries. Each entry has a key, a playback
 * kind, a file path and a Chinese note on when it plays. The notes group some keys into numbered
 * random variants: three clip-release sounds, five sounds for the moment a red mark vanishes, and
 * five zebra reactions that play when a bug is taken off or ointment is applied.
 */
package com.obmebex.ai.obteno.game.z.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only brush_idle is SOUND, and it uses a bare file name rather than an /audio/effect/
        // path; its note says it loops and stops as soon as the hand stops. Several MUSIC entries,
        // such as insect_idle, clip_match and the zebra sounds, have an empty path.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("insect_idle", "MUSIC", "", "小虫子：循环：小虫子被夹光之后停止"),
                new JadeEffectInfo("game_1_start", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_14", "MUSIC", "/audio/effect/touch_down_14.mp3", "点击夹子"),
                new JadeEffectInfo("clip_match", "MUSIC", "", "夹子开始夹住小虫子瞬间"),
                new JadeEffectInfo("clip_finish_1", "MUSIC", "", "夹子开始松开小虫子瞬间：随机1"),
                new JadeEffectInfo("clip_finish_2", "MUSIC", "", "夹子开始松开小虫子瞬间：随机2"),
                new JadeEffectInfo("clip_finish_3", "MUSIC", "", "夹子开始松开小虫子瞬间：随机3"),
                new JadeEffectInfo("select_in_18", "MUSIC", "/audio/effect/select_in_18.mp3", ""),
                new JadeEffectInfo("medicine_out", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击棉签"),
                new JadeEffectInfo("brush_idle", "SOUND", "brush_idle.wav", "棉签刷：循环，手停就停"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "红印消失瞬间：随机1"),
                new JadeEffectInfo("right_answer_43", "MUSIC", "/audio/effect/right_answer_43.mp3", "红印消失瞬间：随机2"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "红印消失瞬间：随机3"),
                new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_18.mp3", "红印消失瞬间：随机4"),
                new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "红印消失瞬间：随机5"),
                new JadeEffectInfo("game_3_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("zebra_sound_1", "MUSIC", "", "斑马加点配合的声音：虫子拿下来和涂药膏瞬间：随机1"),
                new JadeEffectInfo("zebra_sound_2", "MUSIC", "", "斑马加点配合的声音：虫子拿下来和涂药膏瞬间：随机2"),
                new JadeEffectInfo("zebra_sound_3", "MUSIC", "", "斑马加点配合的声音：虫子拿下来和涂药膏瞬间：随机3"),
                new JadeEffectInfo("zebra_sound_4", "MUSIC", "", "斑马加点配合的声音：虫子拿下来和涂药膏瞬间：随机4"),
                new JadeEffectInfo("zebra_sound_5", "MUSIC", "", "斑马加点配合的声音：虫子拿下来和涂药膏瞬间：随机5"),

        };
    }
}
