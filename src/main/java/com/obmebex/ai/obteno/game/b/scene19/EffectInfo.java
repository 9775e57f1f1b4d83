/*
 * Lists the scene's sound effects by name, each with its kind, an audio path that is empty for
 * many entries, a flag, and a two-item string array. The first item names the animations an effect
 * goes with, written as skeleton key and animation name, for example "paper.bee_sound_idle" for
 * the paper skeleton's bee_sound_idle animation played after a speaker click. A few entries list
 * several animations separated by commas, and the cutscene_N entries give the bare animation name.
 */
package com.obmebex.ai.obteno.game.b.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The names touch_down_3, touch_down_paper, right_answer, wrong_answer_4 and
        // wrong_answer_5 are the ones BScene19World plays through createSoundNamed, and only those
        // five have a filled second item, a label naming when the sound plays. Renaming any of
        // them here breaks those calls, and renaming an animation in the Spine files breaks the
        // matching reference in the first item.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation_2", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("bee_sound_idle", "MUSIC", "", true, new String[]{"paper.bee_sound_idle", ""}),
                new JadeEffectInfo("cow_sound_idle", "MUSIC", "", true, new String[]{"paper.cow_sound_idle", ""}),
                new JadeEffectInfo("dog_sound_idle", "MUSIC", "", true, new String[]{"paper.dog_sound_idle", ""}),
                new JadeEffectInfo("sheep_sound_idle", "MUSIC", "", true, new String[]{"paper.sheep_sound_idle", ""}),
                new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", true, new String[]{"", "点击喇叭"}),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String[]{"", "点击卡片"}),
                new JadeEffectInfo("wrong_answer_4", "MUSIC", "/audio/effect/wrong_answer_4.mp3", true, new String[]{"", "卡片拖到错误位置摇一摇并返回：随机1"}),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[]{"", "卡片拖到错误位置摇一摇并返回：随机2"}),
                new JadeEffectInfo("right_answer", "MUSIC", "", true, new String[]{"", "卡片拖到正确位置"}),
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("shake_head", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("paper_in", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{"word_card_bear.cutscene_4", ""}),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_4,audio.cutscene_5", ""}),
                new JadeEffectInfo("yy_out", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("jump", "MUSIC", "", false, new String[]{"audio.cutscene_2,audio.cutscene_4", ""}),
                new JadeEffectInfo("police_in", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("bear_action", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
                new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1,audio.cutscene_4,audio.cutscene_5", ""}),
                new JadeEffectInfo("bubble_6", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bubble_7", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("bubble_8", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("1night", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("2steal", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("3but", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("4think", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("5right", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("6thank", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("7magiccard_out", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("8magiccard_back", "MUSIC", "", false, new String[]{"audio.cutscene_4", ""}),
                new JadeEffectInfo("9bye", "MUSIC", "", false, new String[]{"audio.cutscene_5", ""}),
                new JadeEffectInfo("10who", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""}),
                new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{"cutscene_4", ""}),
                new JadeEffectInfo("cutscene_5", "MUSIC", "", true, new String[]{"cutscene_5", ""}),
        };
    }

}
