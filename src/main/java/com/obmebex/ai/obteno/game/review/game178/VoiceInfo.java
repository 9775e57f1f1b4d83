/*
 * Builds the voice table for game 178: thirteen nested JadeVoiceInfo entries assigned to the
 * inherited data array each time a VoiceInfo is constructed. The first seven keys start with
 * h_game178_ and run 0a, 0b, then 1 to 5. The last six keys are written inside angle brackets; one
 * holds the English word hippo and five hold short exclamations. It shares its simple name with
 * the game177 VoiceInfo, so only the package tells the two apart.
 */
package com.obmebex.ai.obteno.game.review.game178;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo but acts as a container. The entries are JadeVoiceInfo objects built
 * with the six-argument constructor, and the no-argument constructor below is the only member
 * declared here.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The category string is empty on the first five entries, "hint" on h_game178_4, "story" on
     * h_game178_5 and "response" on all six bracketed keys. Only h_game178_4 has a non-empty
     * second string, "[name]p1", and its text begins with five underscores. The fourth string is
     * empty on every entry.
     */
    public VoiceInfo () {
        // In each array the second and fourth elements are empty and the last is "H". The first
        // element is "0" on 0a and 0b, "1" on entries 1 to 3 and empty elsewhere, whereas the
        // game177 table uses only "1" or empty. The middle element has one value on 0a and on all
        // six bracketed entries, and another value on the rest. Unlike the game177 table, the last
        // element has no trailing comma, so a new entry needs one added after it first.
        data = new JadeVoiceInfo[] {
		                new JadeVoiceInfo(
		                    "h_game178_0a_all",
		                    "",
		                    "h, hippo, 河马。/hhh/ hippo",
		                    "",
		                    "",
		                    new String[] {
                            "0",
                            "",
                            "合音",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "h_game178_0b_yangyang",
		                    "",
		                    "hippo 的第一个字母是 h",
		                    "",
		                    "",
		                    new String[] {
                            "0",
                            "",
                            "ben",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "h_game178_1_yangyang",
		                    "",
		                    "我们一起来收集，hippo，的玩具吧。let's collect the hippos.",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "ben",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "h_game178_2_yangyang",
		                    "",
		                    "像这样按方向按钮，帮我走到有，hippo，玩具的格子，把它收集起来。还要小心，躲开飞进来的回旋镖哦。",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "ben",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "h_game178_3_yangyang",
		                    "",
		                    "我们现在就开始吧。Let's start!",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "ben",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "h_game178_4_yangyang",
		                    "[name]p1",
		                    "_____按方向按钮，帮我走到有，hippo，玩具的格子。help me collect all the hippos.",
		                    "",
		                    "hint",
		                    new String[] {
                            "",
                            "",
                            "ben",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "h_game178_5_yangyang",
		                    "",
		                    "game over！来看看你的分数吧。",
		                    "",
		                    "story",
		                    new String[] {
                            "",
                            "",
                            "ben",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "<hippo_en>",
		                    "",
		                    "hippo",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "<wrong_aiya>",
		                    "",
		                    "哎呀",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "<wrong_zaogao>",
		                    "",
		                    "糟糕",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "<wrong_ah>",
		                    "",
		                    "啊",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "<wrong_sorry>",
		                    "",
		                    "sorry",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "H"
                        }),
			new JadeVoiceInfo(
		                    "<wrong_oops>",
		                    "",
		                    "oops",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "H"
                        })
        };
    }
}
