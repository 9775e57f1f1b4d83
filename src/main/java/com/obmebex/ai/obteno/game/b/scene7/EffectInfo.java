/*
 * Builds a fixed table of named audio effect entries for scene 7 of part b and stores it in the
 * inherited data field when the class is constructed. Each entry passes five values to the
 * JadeEffectInfo constructor: a name, a kind of "MUSIC" or "SOUND", a resource path that is either
 * empty or points under /audio/effect/ or /audio/bgm/, a boolean flag, and a two-element String
 * array. The first array element is a comma-separated list of keys, and the second is a free-text
 * note in Chinese. No method here reads the table; it only fills it.
 */
package com.obmebex.ai.obteno.game.b.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The class is itself a JadeEffectInfo but acts as the container, so one instance holds the whole
 * scene's list while each element is a plain JadeEffectInfo describing a single effect.
 */
public class EffectInfo extends JadeEffectInfo {
    /**
     * The array is built anew on each construction, so every EffectInfo instance gets its own
     * array. In the shown rows, every entry whose flag is false has a key list made only of
     * audio.cutscene_N keys. Every entry whose flag is true has either an empty key list or keys
     * such as scene_1.g2_1_wrong or cutscene_1 without the audio. prefix.
     */
    public EffectInfo () {
        // One row can serve several keys. For example, g2_1_match lists scene_1.g2_1_match through
        // scene_1.g2_5_match, so all five share one entry, and put_down_photos covers four
        // cutscenes. Names are not unique here: wrong_answer_1 appears once as MUSIC and again as
        // SOUND, with the same path and keys. Rows with an empty path and an empty key list, such
        // as the 5gem_N and 6gem_N rows, carry only a note. Those notes tie each sound to the Nth
        // gem from the left lighting up. For the 6gem rows, they add that it plays on every tap.
        data = new JadeEffectInfo[] {
               new JadeEffectInfo ( "bg_idle", "MUSIC", "", true, new String [] {"","背景循环，手动加" } ),
               new JadeEffectInfo ( "move_in_1", "MUSIC", "", false, new String [] {"audio.cutscene_1","" } ),
               new JadeEffectInfo ( "touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", true, new String [] {"","拖宝石到槽里：点击选择 宝石" } ),
               new JadeEffectInfo ( "wrong_answer_1", "MUSIC", "/audio/effect/wrong_answer_1.mp3", true, new String [] {"scene_1.g2_1_wrong,scene_1.g2_2_wrong,scene_1.g2_3_wrong,scene_1.g2_4_wrong,scene_1.g2_5_wrong","宝石拖到错误位置摇一摇" } ),
               new JadeEffectInfo ( "right_answer_29", "MUSIC", "/audio/effect/right_answer_29.mp3", true, new String [] {"","宝石到正确的槽里面" } ),
               new JadeEffectInfo ( "animation", "MUSIC", "", false, new String [] {"audio.cutscene_4","" } ),
               new JadeEffectInfo ( "audience", "MUSIC", "", false, new String [] {"audio.cutscene_1,audio.cutscene_4","" } ),
               new JadeEffectInfo ( "touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", true, new String [] {"","记忆题：点击选择  宝石" } ),
               new JadeEffectInfo ( "g2_1_match", "SOUND", "", true, new String [] {"scene_1.g2_1_match,scene_1.g2_2_match,scene_1.g2_3_match,scene_1.g2_4_match,scene_1.g2_5_match","" } ),
               new JadeEffectInfo ( "g2_1_fail", "MUSIC", "", true, new String [] {"scene_1.g2_1_fail,scene_1.g2_2_fail,scene_1.g2_3_fail,scene_1.g2_4_fail,scene_1.g2_5_fail","" } ),
               new JadeEffectInfo ( "move", "MUSIC", "", true, new String [] {"","宝石拖到正确位置松开后瞬间开始放" } ),
               new JadeEffectInfo ( "touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", true, new String [] {"","点击电话游戏" } ),
               new JadeEffectInfo ( "g2_1_hint", "SOUND", "", true, new String [] {"scene_1.g2_1_hint,scene_1.g2_2_hint,scene_1.g2_3_hint,scene_1.g2_4_hint,scene_1.g2_5_hint","" } ),
               new JadeEffectInfo ( "kid_appear_5", "MUSIC", "/audio/effect/kid_appear_5.mp3", false, new String [] {"audio.cutscene_3","" } ),
               new JadeEffectInfo ( "put_down_photos", "SOUND", "", false, new String [] {"audio.cutscene_1,audio.cutscene_2,audio.cutscene_4,audio.cutscene_5","" } ),
               new JadeEffectInfo ( "kid_move_1", "MUSIC", "/audio/effect/kid_move_1.mp3", false, new String [] {"audio.cutscene_1","" } ),
               new JadeEffectInfo ( "animation_2", "MUSIC", "", false, new String [] {"audio.cutscene_1,audio.cutscene_4","" } ),
               new JadeEffectInfo ( "right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", true, new String [] {"","点正确的卡片：第一次" } ),
               new JadeEffectInfo ( "right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", true, new String [] {"","点正确的卡片：第二次" } ),
               new JadeEffectInfo ( "touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String [] {"","点击卡片" } ),
               new JadeEffectInfo ( "lantern_effect", "MUSIC", "", true, new String [] {"scene_1.lantern_effect","" } ),
               new JadeEffectInfo ( "kid_disappear_2", "MUSIC", "/audio/effect/kid_disappear_2.mp3", false, new String [] {"audio.cutscene_2","" } ),
               new JadeEffectInfo ( "kid_appear_6", "MUSIC", "/audio/effect/kid_appear_6.mp3", false, new String [] {"audio.cutscene_5","" } ),
               new JadeEffectInfo ( "bear_action", "MUSIC", "", false, new String [] {"audio.cutscene_4","" } ),
               new JadeEffectInfo ( "g1_finish", "MUSIC", "", true, new String [] {"scene_1.g1_finish","" } ),
               new JadeEffectInfo ( "jump", "MUSIC", "", false, new String [] {"audio.cutscene_1,audio.cutscene_4","" } ),
               new JadeEffectInfo ( "jump_1", "MUSIC", "", false, new String [] {"audio.cutscene_2,audio.cutscene_3,audio.cutscene_4","" } ),
               new JadeEffectInfo ( "action_4", "MUSIC", "", false, new String [] {"audio.cutscene_2,audio.cutscene_3","" } ),
               new JadeEffectInfo ( "action_7", "MUSIC", "", false, new String [] {"audio.cutscene_1,audio.cutscene_3,audio.cutscene_4","" } ),
               new JadeEffectInfo ( "kid_move", "MUSIC", "/audio/effect/kid_move.mp3", false, new String [] {"audio.cutscene_1","" } ),
               new JadeEffectInfo ( "celebrate_4", "MUSIC", "/audio/effect/celebrate_4.mp3", false, new String [] {"audio.cutscene_4","" } ),
               new JadeEffectInfo ( "1car", "MUSIC", "", false, new String [] {"audio.cutscene_1","" } ),
               new JadeEffectInfo ( "2hi", "MUSIC", "", false, new String [] {"audio.cutscene_1","" } ),
               new JadeEffectInfo ( "3great", "MUSIC", "", false, new String [] {"audio.cutscene_2","" } ),
               new JadeEffectInfo ( "4look", "MUSIC", "", false, new String [] {"audio.cutscene_3","" } ),
               new JadeEffectInfo ( "bgm_v1_115", "MUSIC", "/audio/bgm/bgm_v1_115.mp3", true, new String [] {"","b_scene7_14_yangyang开始时开始，b_scene7_15_z前结束" } ),
               new JadeEffectInfo ( "5gem_1", "MUSIC", "", true, new String [] {"","b_scene7_15aa_fairybigb后，从左往后第1个宝石亮起来的时候播放" } ),
               new JadeEffectInfo ( "5gem_2", "MUSIC", "", true, new String [] {"","b_scene7_15aa_fairybigb后，从左往后第2个宝石亮起来的时候播放" } ),
               new JadeEffectInfo ( "5gem_3", "MUSIC", "", true, new String [] {"","b_scene7_15aa_fairybigb后，从左往后第3个宝石亮起来的时候播放" } ),
               new JadeEffectInfo ( "5gem_4", "MUSIC", "", true, new String [] {"","b_scene7_15aa_fairybigb后，从左往后第4个宝石亮起来的时候播放" } ),
               new JadeEffectInfo ( "5gem_5", "MUSIC", "", true, new String [] {"","b_scene7_15aa_fairybigb后，从左往后第5个宝石亮起来的时候播放" } ),
               new JadeEffectInfo ( "6gem_1", "MUSIC", "", true, new String [] {"","b_scene7_15ab_fairybigb后，从左往后第1个宝石亮起来的时候播放（每次用户只要点到就播放）" } ),
               new JadeEffectInfo ( "6gem_2", "MUSIC", "", true, new String [] {"","b_scene7_15ab_fairybigb后，从左往后第2个宝石亮起来的时候播放（每次用户只要点到就播放）" } ),
               new JadeEffectInfo ( "6gem_3", "MUSIC", "", true, new String [] {"","b_scene7_15ab_fairybigb后，从左往后第3个宝石亮起来的时候播放（每次用户只要点到就播放）" } ),
               new JadeEffectInfo ( "6gem_4", "MUSIC", "", true, new String [] {"","b_scene7_15ab_fairybigb后，从左往后第4个宝石亮起来的时候播放（每次用户只要点到就播放）" } ),
               new JadeEffectInfo ( "6gem_5", "MUSIC", "", true, new String [] {"","b_scene7_15ab_fairybigb后，从左往后第5个宝石亮起来的时候播放（每次用户只要点到就播放）" } ),
               new JadeEffectInfo ( "7wow", "MUSIC", "", false, new String [] {"audio.cutscene_4","" } ),
               new JadeEffectInfo ( "8bear", "MUSIC", "", false, new String [] {"audio.cutscene_4","" } ),
               new JadeEffectInfo ( "9disapear", "MUSIC", "", false, new String [] {"audio.cutscene_4","" } ),
               new JadeEffectInfo ( "10blind", "MUSIC", "", false, new String [] {"audio.cutscene_4","" } ),
               new JadeEffectInfo ( "11ohno", "MUSIC", "", false, new String [] {"audio.cutscene_4","" } ),
               new JadeEffectInfo ( "12how", "MUSIC", "", false, new String [] {"audio.cutscene_5","" } ),
               new JadeEffectInfo ( "13blackboard", "MUSIC", "", false, new String [] {"audio.cutscene_5","" } ),
               new JadeEffectInfo ( "wrong_answer_1", "SOUND", "/audio/effect/wrong_answer_1.mp3", true, new String [] {"scene_1.g2_1_wrong,scene_1.g2_2_wrong,scene_1.g2_3_wrong,scene_1.g2_4_wrong,scene_1.g2_5_wrong","" } ),
               new JadeEffectInfo ( "cutscene_1", "MUSIC", "", true, new String [] {"cutscene_1","" } ),
               new JadeEffectInfo ( "cutscene_2", "MUSIC", "", true, new String [] {"cutscene_2","" } ),
               new JadeEffectInfo ( "cutscene_3", "MUSIC", "", true, new String [] {"cutscene_3","" } ),
               new JadeEffectInfo ( "cutscene_4", "MUSIC", "", true, new String [] {"cutscene_4","" } ),
               new JadeEffectInfo ( "cutscene_5", "MUSIC", "", true, new String [] {"cutscene_5","" } ),
        };
    }
}
