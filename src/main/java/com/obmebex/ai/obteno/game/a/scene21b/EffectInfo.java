/*
 * Maps each sound-effect key the scene uses to a type, a file path, a flag and a two-string tag.
 * Entries with an empty path carry a reference such as audio.cutscene_2 or tree.cut_3 as their
 * first tag string. The background and touch entries instead carry an mp3 path and a Chinese label
 * as their second string. AScene21bWorld plays keys from this table by name: touch_down_metal when
 * the axe is pressed and the three bg_idle keys at start. Every entry uses the MUSIC type.
 */
package com.obmebex.ai.obteno.game.a.scene21b;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Each instance fills the inherited data array once, in its constructor.
 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Entry order does not matter to the world code shown, which looks effects up by key.
     */
    public EffectInfo() {
        // The six cut_<n> entries reference tree.cut_<n>, the same name TreeCutStage round n
        // passes to setAnimation; for example, round 4 matches tree.cut_4. The cutscene_1 and
        // cutscene_2 entries reference the stage names used in playCutscene. shake_3 is the only
        // entry with both a file path and a tree reference, tree.hint.
        data = new JadeEffectInfo[] {

                // 卡片入场
                new JadeEffectInfo("card_appear", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                // 卡片回收
                new JadeEffectInfo("card_disappear", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("hei", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                // 成功
                new JadeEffectInfo("success", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("yeah", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                // 斧子入场
                new JadeEffectInfo("ax_in", "MUSIC", "", false,
                        new String[] { "audio.cutscene_1", "" }),
                // 单词卡移动
                new JadeEffectInfo("card_move_1", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true,
                        new String[] { "word_card_effect.cutscene_2", "" }),
                new JadeEffectInfo("cut_1", "MUSIC", "", true,
                        new String[] { "tree.cut_1", "" }),
                new JadeEffectInfo("cut_2", "MUSIC", "", true,
                        new String[] { "tree.cut_2", "" }),
                new JadeEffectInfo("cut_3", "MUSIC", "", true,
                        new String[] { "tree.cut_3", "" }),
                new JadeEffectInfo("cut_4", "MUSIC", "", true,
                        new String[] { "tree.cut_4", "" }),
                new JadeEffectInfo("cut_5", "MUSIC", "", true,
                        new String[] { "tree.cut_5", "" }),
                new JadeEffectInfo("cut_6", "MUSIC", "", true,
                        new String[] { "tree.cut_6", "" }),
                // 仙子摇摆
                new JadeEffectInfo("fairy_shake_3", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                // 仙子摇摆
                new JadeEffectInfo("fairy_shake_4", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                // 提示摇晃
                new JadeEffectInfo("shake_3", "MUSIC", "/audio/effect/shake_3.mp3", true,
                        new String[] { "tree.hint", "" }),
                // 树变成小船
                new JadeEffectInfo("tree_to_boat", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                // 点击斧子
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", true,
                        new String[] { "", "点击斧子" }),
                // 背景循环
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true,
                        new String[] { "", "背景循环" }),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", true,
                        new String[] { "", "背景循环" }),
                new JadeEffectInfo("ba_action", "MUSIC", "", false,
                        new String[] { "audio.cutscene_2", "" }),
                new JadeEffectInfo("bg_idle_bird_2", "MUSIC", "/audio/effect/bg_idle_bird_2.mp3", true,
                        new String[] { "", "背景循环" }),
                // 动画音效合
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true,
                        new String[] { "cutscene_1", "" }),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true,
                        new String[] { "cutscene_2", "" }),

        };
    }
}
