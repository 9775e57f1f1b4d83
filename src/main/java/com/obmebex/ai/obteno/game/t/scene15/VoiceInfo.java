/*
 * Fills the inherited data array with the voice-line entries for this scene. Each entry's first
 * argument is the key the scene plays, such as t_scene15_5_bigt from the flag step. It is followed
 * by a name tag, the spoken text, an empty string, a category word and a four-string array. The
 * entries marked hint are the ones the scene replays as prompts: t_scene15_2 through the broom
 * effect supplier, t_scene15_4a as the temple idle action, and t_scene15_7 as the flag outro.
 */
package com.obmebex.ai.obteno.game.t.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclass of JadeVoiceInfo whose only work happens in the constructor, which assigns the
 * inherited data field.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Array order: the narration lines t_scene15_1 to t_scene15_8, then the angle-bracketed
     * response words, then the three Z lines for a wrong path.
     */
    public VoiceInfo() {
        // The [name]p1 tag appears on exactly the four entries whose text opens with an underscore
        // blank. Category game marks lines the scene plays when a step begins, hint marks repeated
        // prompts, and response or responses marks feedback. In every entry the third slot of the
        // string array is filled, while the second slot is set only on some entries.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "t_scene15_1_yangyang",
                        "[name]p1",
                        "___来帮忙用这把魔法扫帚，把路上的积雪都扫掉吧。Let's sweep the snow off the road!", "",
                        "game",
                        new String[]{"", "", "adam", ""}
                ),
                new JadeVoiceInfo(
                        "t_scene15_2_yangyang",
                        "[name]p1",
                        "___用魔法扫帚，把路上的积雪扫掉。Magic broom, sweep, sweep, sweep!",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}
                ),
                new JadeVoiceInfo(
                        "t_scene15_3_all",
                        "",
                        "yay！", "",
                        "",
                        new String[]{"2", "", "adam&joy", ""}),
                new JadeVoiceInfo(
                        "t_scene15_4_bigt",
                        "",
                        "那座庙，temple，的房子上有一个巨大的钟。你们有看到吗？把它找出来吧。Let’s find the temple！",
                        "",
                        "game",
                        new String[]{"", "", "大T", ""}
                ),
                new JadeVoiceInfo(
                        "t_scene15_4a_yangyang",
                        "[name]p1",
                        "____ 来找到 temple，它的房子上有一个巨大的钟。Find the temple!",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}
                ),
                new JadeVoiceInfo(
                        "t_scene15_5_bigt",
                        "",
                        "接下来，把这面小旗子，拖到那座庙，temple，帮我们标出路线吧。Can you drag this flag to the temple to lead us there?",
                        "",
                        "game",
                        new String[]{"", "小旗子这时候出来", "大T", ""}
                ),
                new JadeVoiceInfo(
                        "t_scene15_7_yangyang",
                        "[name]p1",
                        "____来拖动小旗子，标出去，temple，的路线。Draw the path to the temple with the flag.",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}
                ),
                new JadeVoiceInfo(
                        "t_scene15_8_z",
                        "",
                        "yay！路线标出来了，Let's go!",
                        "",
                        "",
                        new String[]{"3", "", "joy", ""}
                ),

                new JadeVoiceInfo(
                        "<temple_en>",
                        "",
                        "temple",
                        "",
                        "responses",
                        new String[]{"", "找对", "合音", ""}
                ),
                new JadeVoiceInfo(
                        "<wrong_buduio>",
                        "",
                        "不对哦",
                        "",
                        "response",
                        new String[]{"", "找错", "合音", ""}
                ),
                new JadeVoiceInfo(
                        "<wrong_try_again>",
                        "",
                        "try again", "",
                        "response",
                        new String[]{"", "", "合音", ""}
                ),
                new JadeVoiceInfo(
                        "<wrong_no_no>",
                        "",
                        "no no", "",
                        "response",
                        new String[]{"", "", "合音", ""}
                ),
                new JadeVoiceInfo(
                        "<wrong_nope>",
                        "",
                        "nope", "",
                        "response",
                        new String[]{"", "", "合音", ""}
                ),
                new JadeVoiceInfo(
                        "t_scene15_game1_wrong1_z",
                        "",
                        "这条路不能到 temple，我们返回吧。", "",
                        "responses",
                        new String[]{"", "标错路线", "joy", ""}
                ),
                new JadeVoiceInfo(
                        "t_scene15_game1_wrong2_z",
                        "",
                        "哎呀，走错了，try another path", "",
                        "responses",
                        new String[]{"", "", "joy", ""}
                ),
                new JadeVoiceInfo(
                        "t_scene15_game1_wrong3_z",
                        "",
                        "no no，原路返回再试试。", "",
                        "responses",
                        new String[]{"", "", "joy", ""}
                )
        };
    }
}
