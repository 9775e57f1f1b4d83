/*
 * Lists the sound effects for this scene. The constructor fills the inherited data array with one
 * JadeEffectInfo per effect id, each typed MUSIC, with a path under /audio/effect/ and a Chinese
 * note describing what triggers it.
 */
package com.obmebex.ai.obteno.game.y.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Several entries, such as scanning_in and next, have an empty path and an empty note, and
        // scanning_idle has a note but no path. Only ids with a non-empty third argument point at
        // an mp3 file.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("scanning_in", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击扫描仪"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "扫描仪错误返回；棉签错误返回"),
                new JadeEffectInfo("scanning_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in_9", "MUSIC", "/audio/effect/bottle_in_9.mp3", ""),
                new JadeEffectInfo("chemical_reaction", "MUSIC", "", ""),
                new JadeEffectInfo("scanning_idle", "MUSIC", "", "扫描仪器开始扫描：循环，扫描结束停"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击棉签"),
                new JadeEffectInfo("next", "MUSIC", "", ""),
                new JadeEffectInfo("step_1_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("step_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_in_6", "MUSIC", "/audio/effect/bottle_in_6.mp3", ""),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击瓶子"),
                new JadeEffectInfo("step_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
        };
    }
}
