/*
 * Lists the sound effects and background music of scene27b, filling the inherited data array with
 * twenty-five MUSIC entries. Only four carry a file path. Two are the metal touch sounds that
 * IScene27bWorld plays on a press and on a wrong drop; the others are zoom_4 and bgm_v1_70, which
 * the world starts through playMusicNamed as a task chained to bigi's opening line.
 */
package com.obmebex.ai.obteno.game.i.scene27b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The fourth string is non-empty only for the two touch sounds and bgm_v1_70; ids such as
        // 1heng to 7yay and the *_animation entries have empty paths.
        data = new JadeEffectInfo[] {
                // effect
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击冰块"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "错误冰块摇一摇"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("botanist_animation", "MUSIC", "", ""),
                new JadeEffectInfo("door_finish", "MUSIC", "", ""),
                new JadeEffectInfo("door_tp", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_animation", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("square_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("square_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("thief_animation", "MUSIC", "", ""),
                new JadeEffectInfo("yy_animation", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("yy_magic", "MUSIC", "", ""),
                new JadeEffectInfo("1heng", "MUSIC", "", ""),
                new JadeEffectInfo("2look", "MUSIC", "", ""),
                new JadeEffectInfo("3hide", "MUSIC", "", ""),
                new JadeEffectInfo("4gotyou", "MUSIC", "", ""),
                new JadeEffectInfo("5speak", "MUSIC", "", ""),
                new JadeEffectInfo("6ok", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_70", "MUSIC", "/audio/bgm/bgm_v1_70.mp3", "i_scene27b_31_yangyang开始时开始，i_scene27b_32_z前结束"),
                new JadeEffectInfo("7yay", "MUSIC", "", ""),
        };
    }
}
