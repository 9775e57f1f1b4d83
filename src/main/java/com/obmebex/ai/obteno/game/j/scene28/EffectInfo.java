/*
 * Lists the scene's sound effects and music as keyed entries, each giving a key, a playback kind,
 * a file path and a timing note. Most entries are MUSIC with an .mp3 path; coin_4 is the one SOUND
 * entry and points at a .wav file. Paths sit under /audio/effect/ except bgm_v1_278, which sits
 * under /audio/bgm/. Several notes refer to voice keys defined in VoiceInfo, which ties the timing
 * of some effects to the spoken script.
 */
package com.obmebex.ai.obteno.game.j.scene28;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The notes on 4yes and 6wow start them with the voice lines j_scene28_5af_smallj and
 * j_scene28_7b_smallj and let them stop when their own audio ends. The note on bgm_v1_278 runs it
 * from j_scene28_5ba_yangyang until just before j_scene28_5g_smallj, which in VoiceInfo order
 * spans the emerald-placing prompt and its hint.
 */
public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Many keys have both an empty path and an empty note, so they hold a place in the table
        // without naming any file; giving one a sound means filling in its third argument.
        // right_answer_37, right_answer_29, right_answer_7 and right_answer_10 share one note for
        // a gem landing in the correct slot and are numbered 1 to 4 as random alternatives for
        // that moment. The key bubble also appears in AssetInfo as a Spine entry, but the two
        // tables are separate arrays.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_coin", "MUSIC", "/audio/effect/bg_idle_coin.mp3", "背景循环：金币收完之后就渐隐停"),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("right_answer_31", "MUSIC", "/audio/effect/right_answer_31.mp3", ""),

                new JadeEffectInfo("box_shake", "MUSIC", "", ""),
                new JadeEffectInfo("necklace_appear", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("necklace_appear_1", "MUSIC", "", ""),
                new JadeEffectInfo("bag_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_4_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_5_match", "MUSIC", "", ""),


                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "点击选择宝石"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "宝石错误回去"),
                new JadeEffectInfo("right_answer_37", "MUSIC", "/audio/effect/right_answer_37.mp3", "宝石放到正确的槽里面的瞬间：随机1"),
                new JadeEffectInfo("right_answer_29", "MUSIC", "/audio/effect/right_answer_29.mp3", "宝石放到正确的槽里面的瞬间：随机2"),
                new JadeEffectInfo("right_answer_7", "MUSIC", "/audio/effect/right_answer_7.mp3", "宝石放到正确的槽里面的瞬间：随机3"),
                new JadeEffectInfo("right_answer_10", "MUSIC", "/audio/effect/right_answer_10.mp3", "宝石放到正确的槽里面的瞬间：随机4"),
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "最后一个游戏选择物品到百宝袋"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击选择钥匙；点击选择项链"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "项链错误摇一摇"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "项链选对的瞬间播放"),
                new JadeEffectInfo("coin_4", "SOUND", "/audio/effect/coin_4.wav", "点击金币"),
                new JadeEffectInfo("bg_idle_water_4", "MUSIC", "/audio/effect/bg_idle_water_4.mp3", "背景循环"),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("necklace_effect", "MUSIC", "", ""),

                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

                new JadeEffectInfo("bag_close", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_coin_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("gem_1_match", "MUSIC", "", ""),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("necklace_match", "MUSIC", "", ""),
                new JadeEffectInfo("1yi", "MUSIC", "", ""),
                new JadeEffectInfo("2jewelry", "MUSIC", "", ""),
                new JadeEffectInfo("3will", "MUSIC", "", ""),
                new JadeEffectInfo("4yes", "MUSIC", "", "j_scene28_5af_smallj开始时开始，音效放完自动结束"),
                new JadeEffectInfo("bgm_v1_278", "MUSIC", "/audio/bgm/bgm_v1_278.mp3", "j_scene28_5ba_yangyang开始时开始，j_scene28_5g_smallj前结束"),

                new JadeEffectInfo("5look", "MUSIC", "", ""),
                new JadeEffectInfo("6wow", "MUSIC", "", "j_scene28_7b_smallj开始时开始，音效放完自动结束"),
                new JadeEffectInfo("7great", "MUSIC", "", ""),

                new JadeEffectInfo("8magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("9magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("10all", "MUSIC", "", ""),
                new JadeEffectInfo("11yay", "MUSIC", "", ""),
        };
    }
}
