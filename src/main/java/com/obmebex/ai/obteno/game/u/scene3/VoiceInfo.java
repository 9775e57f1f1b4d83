/*
 * Defines the voice lines of scene 3 as a fixed table. The constructor fills the inherited data
 * array with twenty JadeVoiceInfo rows, one per clip, and the class keeps no other state. Each row
 * gives a clip key, a layout string for a name blank, the spoken text, an empty field, a tag and a
 * trailing four-string array. Rows are stored in the order written, so any code that walks data
 * meets them in that order. The subclass adds no methods, so all behavior beyond filling data
 * comes from JadeVoiceInfo.
 */
package com.obmebex.ai.obteno.game.u.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Clip keys follow u_scene3_<step>_<speaker>. In every row the suffix matches the third element of
 * the trailing array: _z pairs with joy, _yangyang with adam, and _all with adam&joy. The two keys
 * in angle brackets, <uuu> and <uuu_u>, break this pattern and name the speaker 合音 (chorus)
 * instead. Step numbers skip values such as 5, 7, 8 and 12 and use letter suffixes such as 15a and
 * 15b. A new row therefore needs a key that is unique among these twenty, not simply the next
 * integer, and its suffix should agree with its speaker.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The second argument is empty in every row except those whose text holds a blank written as
     * four underscores. In u_scene3_10_yangyang the layout is p1[name]p2 and the text reads "okay,
     * let's try it! ", then the blank, then the rest, so p1 is the piece before the blank and p2
     * the piece after it. u_scene3_11_yangyang starts its text with the blank and uses [name]p1.
     * In both rows the layout mirrors the text, so moving a blank means changing this string to
     * match. Texts also mark some words with /uuu/, as in /uuu/upside down, and <uuu_u> consists
     * of /uuu/u alone.
     */
    public VoiceInfo () {
        // The fifth argument tags six rows: game on u_scene3_10_yangyang, hint on
        // u_scene3_11_yangyang, and response on the four rows from <uuu> to
        // u_scene3_game1_wrong2_yangyang. The other fourteen rows leave it empty. The first array
        // element splits the untagged rows into two runs of seven: "1" up to u_scene3_9_z and "2"
        // from u_scene3_13_z to u_scene3_17_yangyang. It is empty on every tagged row. The second
        // array element holds a note only on the bracketed rows: said at every step for <uuu>, and
        // said on reaching the end for <uuu_u>. The fourth argument and the fourth array element
        // are empty in all twenty rows.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo(
                        "u_scene3_0_all",
                        "", 
                        "wow~~", 
                        "",
                        "", 
                        new String[] {
                                "1", 
                                "", 
                                "adam&joy", 
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_1_z",
                        "",
                        "look，家具都在我们头顶上。",
                        "",
                        "",
                        new String[] {
                                "1", 
                                "", 
                                "joy",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_2_yangyang",
                        "",
                        "嗯，这个房间倒过来了，/uuu/upside down。我们现在站在天花板上。", 
                        "",
                        "",
                        new String[] {
                                "1", 
                                "",
                                "adam", 
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_3_z",
                        "",
                        "what’s this？这是吊灯吗？",
                        "",
                        "",
                        new String[] {
                                "1", 
                                "",
                                "joy", 
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_4_all",
                        "", 
                        "啊~~~~", 
                        "",
                        "",
                        new String[] {
                                "1", 
                                "", 
                                "adam&joy",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_6_yangyang",
                        "",
                        "哎呀，我们被吸进，uncle u 的吊灯里了。", 
                        "",
                        "",
                        new String[] {
                                "1", 
                                "",
                                "adam",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_9_z",
                        "", 
                        "look，这里有些字母，我们像这样点一点，沿着带梯子的路走，最后走到写着U的地方，就能出去。",
                        "",
                        "",
                        new String[] {
                                "1", 
                                "",
                                "joy",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_10_yangyang",
                        "p1[name]p2",
                        "okay, let’s try it! ____来点一点我旁边的格子，帮我们走到写着U的地方。Can you get us to the letter U?", 
                        "", 
                        "game",
                        new String[] {
                                "", 
                                "",
                                "adam", 
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_11_yangyang",
                        "[name]p1", 
                        "____来点一点，帮我们走到写着U的地方。tap to get us to the letter U.",
                        "",
                        "hint",
                        new String[] {
                                "", 
                                "",
                                "adam", 
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_13_z",
                        "",
                        "Yay, we’re out!",
                        "",
                        "",
                        new String[] {
                                "2",
                                "",
                                "joy", 
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_14_yangyang",
                        "",
                        "咦？那个吊灯把我们也变成倒过来的了。/uuu/Upside down",
                        "",
                        "", 
                        new String[] {
                                "2", 
                                "",
                                "adam", 
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_15_z",
                        "", 
                        "this is amazing!", 
                        "",
                        "", 
                        new String[] {
                                "2", 
                                "",
                                "joy",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_15a_yangyang",
                        "",
                        "look，吊灯里出来了一张，倒过来的，/uuu/upside down，的能量卡片。An energy card!",
                        "",
                        "",
                        new String[] {
                                "2",
                                "",
                                "adam",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_15b_z",
                        "",
                        "great！Upside down 倒过来的",
                        "",
                        "",
                        new String[] {
                                "2",
                                "",
                                "joy",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_16_z",
                        "",
                        "阳阳你听，好像有人在弹琴。I hear some music.",
                        "",
                        "",
                        new String[] {
                                "2",
                                "",
                                "joy",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_17_yangyang",
                        "",
                        "嗯。Let’s check it out.",
                        "",
                        "",
                        new String[] {
                                "2",
                                "",
                                "adam",
                                ""
                        }),

                new JadeVoiceInfo(
                        "<uuu>",
                        "",
                        "uuu",
                        "",
                        "response",
                        new String[] {
                                "",
                                "每走一步都说",
                                "合音",
                                ""
                        }),

                new JadeVoiceInfo(
                        "<uuu_u>",
                        "",
                        "/uuu/u",
                        "",
                        "response",
                        new String[] {
                                "",
                                "走到终点说",
                                "合音",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_game1_wrong1_yangyang",
                        "",
                        "no no 这不是写着u的出口，try again",
                        "",
                        "response",
                        new String[] {
                                "",
                                "",
                                "adam",
                                ""
                        }),

                new JadeVoiceInfo(
                        "u_scene3_game1_wrong2_yangyang",
                        "",
                        "nope，这条路不对，要走到字母U的出口",
                        "",
                        "response",
                        new String[] {
                                "",
                                "",
                                "adam",
                                ""
                        }),

        };
    }

}
