/*
 * Declares the named effect entries for this scene as an array of JadeEffectInfo stored in the
 * inherited data field. CScene48World plays several of these entries by name with
 * createSoundNamed: rotate_14, clock_shake, clock_wrong, touch_down_7, touch_down_metal_1 and
 * wrong_answer_8. The four cutscene entries reuse the stage names that playCutscenes starts. The
 * "1_match" and "4_match" entries refer to "scene_1.<n>_match", the animations that the matching
 * game sets per tag.
 */
package com.obmebex.ai.obteno.game.c.scene48;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Instances keep their entry table only in the inherited data field and declare no fields of their
 * own.
 */
public class EffectInfo extends JadeEffectInfo
{

    public EffectInfo()
    {
        super();
        // Each entry holds a name, the channel string "MUSIC", a file path (empty for most), a
        // boolean flag and a two-string array. The array's first string is empty or a
        // comma-separated list of "owner.animation" references such as "audio.cutscene_3". Its
        // second string holds a note, which is empty in most entries. Only the four effects with
        // file paths name audio files directly, each under /audio/effect/. Names must stay in step
        // with the literal strings used in CScene48World, since lookups there are by name.
        super.data = new JadeEffectInfo[]
        {
            new JadeEffectInfo("1_match", "MUSIC", "", true, new String[] {"scene_1.1_match,scene_1.2_match,scene_1.3_match", ""}),
            new JadeEffectInfo("4_match", "MUSIC", "", true, new String[] {"scene_1.4_match,scene_1.5_match", ""}),
            new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] {"audio.cutscene_3", ""}),
            new JadeEffectInfo("action_5", "MUSIC", "", false, new String[] {"audio.cutscene_3,audio.cutscene_4", ""}),
            new JadeEffectInfo("bubble", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[] {"audio.cutscene_3,audio.cutscene_4", ""}),
            new JadeEffectInfo("rotate_14", "MUSIC", "/audio/effect/rotate_14.wav", true, new String[] {"", "旋转指针：循环，手停就停"}),
            new JadeEffectInfo("clock_appear", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("clock_finish", "MUSIC", "", false, new String[] {"audio.cutscene_3", ""}),
            new JadeEffectInfo("clock_shake", "MUSIC", "", true, new String[] {"", "旋转指针的时候错误摇一摇"}),
            new JadeEffectInfo("clock_wrong", "MUSIC", "", true, new String[] {"", "拖动指针错误摇一摇回去"}),
            new JadeEffectInfo("codex_wordcard_in_1", "MUSIC", "", true, new String[] {"word_card_clock.cutscene_3", ""}),
            new JadeEffectInfo("codex_wordcard_in_2", "MUSIC", "", true, new String[] {"word_card_cat.cutscene_4", ""}),
            new JadeEffectInfo("magic_tp", "MUSIC", "", false, new String[] {"audio.cutscene_4", ""}),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] {"audio.cutscene_3,audio.cutscene_4", ""}),
            new JadeEffectInfo("select_in", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("select_out", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
            new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", true, new String[] {"", "点击指针"}),
            new JadeEffectInfo("touch_down_7", "MUSIC", "/audio/effect/touch_down_7.mp3", true, new String[] {"", "点击数字"}),
            new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true, new String[] {"", "数字错误回去"}),

            new JadeEffectInfo("1here", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("2clock", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),
            new JadeEffectInfo("3great", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),
            new JadeEffectInfo("4work", "MUSIC", "", false, new String[] {"audio.cutscene_3", ""}),
            new JadeEffectInfo("5recover", "MUSIC", "", false, new String[] {"audio.cutscene_3", ""}),
            new JadeEffectInfo("6repair", "MUSIC", "", false, new String[] {"audio.cutscene_3", ""}),
            new JadeEffectInfo("7magiccard_out", "MUSIC", "", false, new String[] {"audio.cutscene_3", ""}),
            new JadeEffectInfo("8magiccard_back", "MUSIC", "", false, new String[] {"audio.cutscene_3", ""}),
            new JadeEffectInfo("9magiccard_out", "MUSIC", "", false, new String[] {"audio.cutscene_4", ""}),
            new JadeEffectInfo("10magiccard_back", "MUSIC", "", false, new String[] {"audio.cutscene_4", ""}),

            new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {"cutscene_1", ""}),
            new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] {"cutscene_2", ""}),
            new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[] {"cutscene_3", ""}),
            new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[] {"cutscene_4", ""}),
        };
    }
}
