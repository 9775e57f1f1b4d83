/*
 * Holds a table of eight voice lines: the constructor fills the inherited data array with
 * JadeVoiceInfo entries in the order written, each built from an id, three strings around the
 * spoken text, a category string and a four-string array.
 */
package com.obmebex.ai.obteno.game.n.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 对话信息。
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // data is assigned but not declared here, so it is a field inherited from JadeVoiceInfo.
        // The category argument is empty, "game", "hint" or "responses", and the last four entries
        // all use "responses". The two entries whose second argument contains [name] are also the
        // only ones whose text holds a run of underscores. The three wrong-answer entries carry a
        // note in the second slot of their string array: the first two share one note and the
        // third has a different one.
        data = new JadeVoiceInfo[] {

                new JadeVoiceInfo(
                        "n_scene33_0_z",
                        "",
                        "就是这个。",
                        "",
                        "",
                        new String[]{"1", "", "joy", ""}),


                new JadeVoiceInfo(
                        "n_scene33_1_yangyang",
                        "p1[name]p2",
                        "嗯，_____ 我们来点一点铁爪，把水里的金色坚果 golden nuts 捞起来。Pick up all the nuts!",
                        "",
                        "game",
                        new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo(
                        "n_scene33_2_yangyang",
                        "[name]p1",
                        "_____点一点铁爪把水里的金色坚果，golden nuts，都捞起来, let’s get all the nuts.",
                        "",
                        "hint",
                        new String[]{"", "", "adam", ""}),



                new JadeVoiceInfo(
                        "n_scene33_3_z",
                        "",
                        "yay! Golden nuts，都捞起来了",
                        "",
                        "",
                        new String[]{"2", "", "joy", ""}),


                new JadeVoiceInfo(
                        "<nut_en>",
                        "",
                        "nut",
                        "",
                        "responses",
                        new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo(
                        "n_scene33_game1_wrong1_yangyang",
                        "",
                        "不对哦，这不是golden nut，try again",
                        "",
                        "responses"
                        ,	new String[]{"", "捞到鱼", "adam", ""}),


                new JadeVoiceInfo(
                        "n_scene33_game1_wrong2_yangyang",
                        "",
                        "no no，这是一条鱼，look carefully",
                        "",
                        "responses",
                        new String[]{"", "捞到鱼", "adam", ""}),


                new JadeVoiceInfo(
                        "n_scene33_game1_wrong3_yangyang",
                        "",
                        "oops，没捞到，try again！",
                        "",
                        "responses"
                        ,	new String[]{"", "没有捞到东西的时候放", "adam", ""}),

        };
    }

}
