/*
 * Lists the sounds for this scene's mini-games: a question-mark matching game, a claw that grabs
 * question marks, a board game where gems drop, and a portal gem puzzle. The constructor replaces
 * the inherited data array with JadeEffectInfo entries. Each entry is a key, the type "MUSIC", a
 * path and an optional Chinese note on when it plays. Effect files sit under /audio/effect/, and
 * the three bgm_v1_ tracks sit under /audio/bgm/.
 */
package com.obmebex.ai.obteno.game.q.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Numbered notes mark sets of alternatives for one moment. Eleven entries, effect_2 through
 * vfx_great, are variants 1 to 11 for a star appearing. wrong_answer_20, 22, 25, 11 and 8 are
 * variants 1 to 5 for a wrong grab. Eight entries, right_answer_2_stone through
 * right_answer_40_stone, are variants 1 to 8 for a gem landing in the right slot.
 * touch_down_metal_2 and _5 form the pair for tapping a gem in the board game, and
 * touch_down_metal and _1 form the pair for the portal game. The list itself picks nothing.
 */
public class EffectInfo extends JadeEffectInfo
{
    /**
     * Notes tie several sounds together in time. reach_in starts with the tap sound, reach_out
     * starts with attach, and machine_idle loops while the claw turns. Each bgm track is tied to a
     * cue: 457 follows the ready-go of the grab game, 458 follows q_scene20_29_yangyang, and 459
     * follows q_scene20_37_question. 25lai starts when that same line starts.
     */
    public EffectInfo()
    {
        // Keys are unique within this array. touch_down_30, effect_4, effect_6 and wood_in_1 reuse
        // names and paths from the scene17 table, but each table is its own class, so the repeats
        // are separate entries. select_in_14 serves two moments named in one note: question marks
        // appearing at the start of the match game, and choices appearing at the start of the claw
        // game.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", ""),
                new JadeEffectInfo("touch_down_30", "MUSIC", "/audio/effect/touch_down_30.mp3", "消消乐游戏：点击问号"),
                new JadeEffectInfo("select_in_14", "MUSIC", "/audio/effect/select_in_14.mp3", "消消乐问号游戏：游戏开始问号出现瞬间；夹子夹问号游戏：游戏开始选项出现瞬间"),
                new JadeEffectInfo("wrong_answer_28", "MUSIC", "/audio/effect/wrong_answer_28.mp3", "问号卡片错误摇一摇"),
                new JadeEffectInfo("effect_2", "MUSIC", "/audio/effect/effect_2.mp3", "问号游戏：星星出现瞬间：随机1"),
                new JadeEffectInfo("effect_4", "MUSIC", "/audio/effect/effect_4.mp3", "问号游戏：星星出现瞬间：随机2"),
                new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", "问号游戏：星星出现瞬间：随机3"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "问号游戏：星星出现瞬间：随机4"),
                new JadeEffectInfo("right_answer_18", "MUSIC", "/audio/effect/right_answer_18.mp3", "问号游戏：星星出现瞬间：随机5"),
                new JadeEffectInfo("right_answer_23", "MUSIC", "/audio/effect/right_answer_23.mp3", "问号游戏：星星出现瞬间：随机6"),
                new JadeEffectInfo("right_answer_48", "MUSIC", "/audio/effect/right_answer_48.mp3", "问号游戏：星星出现瞬间：随机7"),
                new JadeEffectInfo("right_answer_49", "MUSIC", "/audio/effect/right_answer_49.mp3", "问号游戏：星星出现瞬间：随机8"),
                new JadeEffectInfo("right_answer_53", "MUSIC", "/audio/effect/right_answer_53.mp3", "问号游戏：星星出现瞬间：随机9"),
                new JadeEffectInfo("star_2", "MUSIC", "/audio/effect/star_2.mp3", "问号游戏：星星出现瞬间：随机10"),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "问号游戏：星星出现瞬间：随机11"),

                // 夹子夹问号
                new JadeEffectInfo("come_up_27", "MUSIC", "", ""),
                new JadeEffectInfo("machine_idle", "MUSIC", "", "夹子夹游戏：夹子左右转动：循环"),
                new JadeEffectInfo("touch_down_25", "MUSIC", "/audio/effect/touch_down_25.mp3", "点击目标"),
                new JadeEffectInfo("reach_in", "MUSIC", "", "夹子开始出去瞬间：和点击音效同时播放"),
                new JadeEffectInfo("attach", "MUSIC", "", "attach动画瞬间"),
                new JadeEffectInfo("reach_out", "MUSIC", "", "夹子开始收回瞬间：和attach音效同时播放"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "夹子夹错，选项摇一摇瞬间：随机1"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "夹子夹错，选项摇一摇瞬间：随机2"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "夹子夹错，选项摇一摇瞬间：随机3"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "夹子夹错，选项摇一摇瞬间：随机4"),
                new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "夹子夹错，选项摇一摇瞬间：随机5"),
                new JadeEffectInfo("select_out_3", "MUSIC", "/audio/effect/select_out_3.mp3", ""),
                new JadeEffectInfo("wood_in_1", "MUSIC", "/audio/effect/wood_in_1.mp3", ""),

                new JadeEffectInfo("gem_match", "MUSIC", "", "下棋游戏：宝石落到棋盘上瞬间"),
                new JadeEffectInfo("touch_down_metal_2", "MUSIC", "/audio/effect/touch_down_metal_2.mp3", "下棋游戏：点击宝石：随机1"),
                new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "下棋游戏：点击宝石：随机2"),

                // 拼传送门
                new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "拼传送门游戏：点击宝石：随机1"),
                new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "拼传送门游戏：点击宝石：随机2"),
                new JadeEffectInfo("right_answer_2_stone", "MUSIC", "/audio/effect/right_answer_2_stone.mp3", "宝石拼到正确凹槽瞬间：随机1"),
                new JadeEffectInfo("right_answer_6_stone", "MUSIC", "/audio/effect/right_answer_6_stone.mp3", "宝石拼到正确凹槽瞬间：随机2"),
                new JadeEffectInfo("right_answer_10", "MUSIC", "/audio/effect/right_answer_10.mp3", "宝石拼到正确凹槽瞬间：随机3"),
                new JadeEffectInfo("right_answer_17_stone", "MUSIC", "/audio/effect/right_answer_17_stone.mp3", "宝石拼到正确凹槽瞬间：随机4"),
                new JadeEffectInfo("right_answer_21_stone", "MUSIC", "/audio/effect/right_answer_21_stone.mp3", "宝石拼到正确凹槽瞬间：随机5"),
                new JadeEffectInfo("right_answer_29", "MUSIC", "/audio/effect/right_answer_29.mp3", "宝石拼到正确凹槽瞬间：随机6"),
                new JadeEffectInfo("right_answer_37", "MUSIC", "/audio/effect/right_answer_37.mp3", "宝石拼到正确凹槽瞬间：随机7"),
                new JadeEffectInfo("right_answer_40_stone", "MUSIC", "/audio/effect/right_answer_40_stone.mp3", "宝石拼到正确凹槽瞬间：随机8"),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_out_8", "MUSIC", "/audio/effect/select_out_8.mp3", ""),
                new JadeEffectInfo("select_in_21", "MUSIC", "/audio/effect/select_in_21.mp3", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("paper_in_9", "MUSIC", "/audio/effect/paper_in_9.mp3", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

                new JadeEffectInfo("mirror_effect", "MUSIC", "/audio/effect/mirror_effect.mp3", ""),
                new JadeEffectInfo("magic_tp_16", "MUSIC", "/audio/effect/magic_tp_16.mp3", ""),
                new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),

                new JadeEffectInfo("1zhel", "MUSIC", "", ""),
                new JadeEffectInfo("2em", "MUSIC", "", ""),
                new JadeEffectInfo("3wao", "MUSIC", "", ""),
                new JadeEffectInfo("4hello", "MUSIC", "", ""),
                new JadeEffectInfo("5ok", "MUSIC", "", ""),
                new JadeEffectInfo("6wen", "MUSIC", "", ""),
                new JadeEffectInfo("7diyig", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_457", "MUSIC", "/audio/bgm/bgm_v1_457.mp3", "抓wenhao游戏，在ready go之后播放"),
                new JadeEffectInfo("9niyou", "MUSIC", "", ""),
                new JadeEffectInfo("10sude", "MUSIC", "", ""),
                new JadeEffectInfo("11zhes", "MUSIC", "", ""),
                new JadeEffectInfo("12dierg", "MUSIC", "", ""),
                new JadeEffectInfo("14nono", "MUSIC", "", ""),
                new JadeEffectInfo("15kaogu", "MUSIC", "", ""),
                new JadeEffectInfo("16jius", "MUSIC", "", ""),
                new JadeEffectInfo("17tamen", "MUSIC", "", ""),
                new JadeEffectInfo("18hao", "MUSIC", "", ""),
                new JadeEffectInfo("19yigeyixia", "MUSIC", "", ""),

                // 下棋游戏
                new JadeEffectInfo("bgm_v1_458", "MUSIC", "/audio/bgm/bgm_v1_458.mp3", "下棋游戏在q_scene20_29_yangyang播放完后放"),
                new JadeEffectInfo("21nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("22nenglkapshoux", "MUSIC", "", ""),
                new JadeEffectInfo("23qul", "MUSIC", "", ""),
                new JadeEffectInfo("24jingl", "MUSIC", "", ""),
                new JadeEffectInfo("25lai", "MUSIC", "", "在q_scene20_37_question开始播放"),
                new JadeEffectInfo("bgm_v1_459", "MUSIC", "/audio/bgm/bgm_v1_459.mp3", "放宝石游戏q_scene20_37_question播放完之后放"),
                new JadeEffectInfo("27go", "MUSIC", "", ""),
        };
    }
}
