/*
 * Builds the scene 13 sound-effect table. The constructor fills the inherited data array with
 * JadeEffectInfo rows of id, kind, file path and free-text note, and every row is of kind MUSIC.
 * Only five rows name a file; each of those paths sits under /audio/effect/ and ends in the row's
 * own id plus .mp3. Most other rows leave path and note empty. The 7down row has no path, but its
 * note ties its start to the g_scene13_game2_complete_z voice line.
 */
package com.obmebex.ai.obteno.game.g.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("question_appear", "MUSIC", "", ""),
            new JadeEffectInfo("match", "MUSIC", "", ""),
            new JadeEffectInfo("door_match", "MUSIC", "", ""),
            new JadeEffectInfo("door_appear", "MUSIC", "", ""),
            new JadeEffectInfo("fail", "MUSIC", "", ""),
            new JadeEffectInfo("touch_down_stone_1", "MUSIC", "/audio/effect/touch_down_stone_1.mp3", "点击移动砖块"),
            new JadeEffectInfo("pepper_action_1", "MUSIC", "", ""),
            new JadeEffectInfo("pepper_action_2", "MUSIC", "", ""),
            new JadeEffectInfo("pepper_action_3", "MUSIC", "", ""),
            new JadeEffectInfo("pepper_action_4", "MUSIC", "", ""),
            new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
            new JadeEffectInfo("magic_tp_18", "MUSIC", "/audio/effect/magic_tp_18.mp3", ""),
            new JadeEffectInfo("question_appear_1", "MUSIC", "", ""),
            new JadeEffectInfo("1aiya", "MUSIC", "", ""),
            new JadeEffectInfo("2hey", "MUSIC", "", ""),
            new JadeEffectInfo("3find", "MUSIC", "", ""),
            new JadeEffectInfo("4found", "MUSIC", "", ""),
            new JadeEffectInfo("5look", "MUSIC", "", ""),
            new JadeEffectInfo("6up1", "MUSIC", "", ""),
            new JadeEffectInfo("6up2", "MUSIC", "", ""),
            new JadeEffectInfo("6up3", "MUSIC", "", ""),
            new JadeEffectInfo("6up4", "MUSIC", "", ""),
            new JadeEffectInfo("6up5", "MUSIC", "", ""),
            new JadeEffectInfo("6up6", "MUSIC", "", ""),
            new JadeEffectInfo("6up7", "MUSIC", "", ""),
            new JadeEffectInfo("7down", "MUSIC", "", "g_scene13_game2_complete_z开始时开始，音效放完自动结束（注意对下开始位置，有节奏的）(Lena说先删掉，issue#6972)"),
            new JadeEffectInfo("8next", "MUSIC", "", ""),
            new JadeEffectInfo("action_4", "MUSIC", "", ""),
            new JadeEffectInfo("action_5", "MUSIC", "", ""),

            new JadeEffectInfo("game2_finish", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
            new JadeEffectInfo("bubble_2", "MUSIC", "", ""),

            new JadeEffectInfo("touch_down_23", "MUSIC", "/audio/effect/touch_down_23.mp3", "点击复位按钮"),
        };
    }
}
