/*
 * Builds a fixed table of twenty voice entries for game 177 by filling the inherited data array
 * with nested JadeVoiceInfo instances in the constructor. The class declares nothing else, so it
 * only carries data. Each new VoiceInfo creates and assigns its own fresh array, and any reading
 * or playback of the entries happens in whatever code consumes data. By key the entries form three
 * groups, listed in this order: nine numbered lines g_game177_1 to _9, six game1_right entries and
 * five game1_wrong entries. Keys are unique within the table.
 */
package com.obmebex.ai.obteno.game.review.game177;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo yet holds an array of JadeVoiceInfo, so the outer object acts as a
 * container and each element is one entry built with the six-argument constructor. The data field
 * is assigned here without a declaration, so it comes from the superclass. The game178 package
 * declares a class with the same simple name VoiceInfo. If both packages are wildcard-imported, an
 * unqualified use of VoiceInfo is ambiguous and will not compile.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every entry passes six arguments: a key, a second string, a text, an always-empty fourth
     * string, a category string and a five-element String array. The second string is empty except
     * on entry 8, where it is "[name]p1" and the text starts with a run of four underscores. The
     * category is empty on entries 1 to 7, "hint" on entry 8, "story" on entry 9 and "response" on
     * all eleven right and wrong entries. In each array the second and fourth elements are always
     * empty, the last is always "G", and the first is "1" exactly on entries 1 to 7.
     */
    public VoiceInfo () {
        // The texts of the nine numbered entries are full sentences, mostly Chinese with some
        // English phrases. Each of the six right entries holds one English word beginning with g,
        // and the five wrong entries hold short exclamations. The middle array element is the same
        // across all six right entries. The five wrong entries share their value with entry 3, and
        // entry 4 joins the values of entries 1 and 2 with an ampersand. To add a line, append
        // another constructor call in the same shape; Java allows the comma after the last
        // element, so a new entry can follow it directly. Nothing here rejects duplicate keys.
        data = new JadeVoiceInfo[] {
		                new JadeVoiceInfo(
		                    "g_game177_1_z",
		                    "",
		                    "三头犬，幸好你们及时回来了，才没有出大问题。you are back in time.",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "lily",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_2_yangyang",
		                    "",
		                    "嗯，以后工作的时候要认真哦，不能贪玩了。",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "ben",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_3_dog1",
		                    "",
		                    "我们知道了，从现在开始，一定会认真做好守门的工作。we will try our best.",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "李明",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_4_all",
		                    "",
		                    "great！",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "ben&lily",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_5_yangyang",
		                    "",
		                    "我们来帮三头犬一起守住门口，不让东西进来。",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "ben",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_6_yangyang",
		                    "",
		                    "看！有东西掉下来了，在它快要落到红线这里的时候，我们像这样，点一点红线，三头犬就会把东西顶出去了。",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "ben",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_7_yangyang",
		                    "",
		                    "快来一起帮忙吧。Let's work together！",
		                    "",
		                    "",
		                    new String[] {
                            "1",
                            "",
                            "ben",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_8_yangyang",
		                    "[name]p1",
		                    "____在落下来的东西接近红线的时候，点一点红线，让三头犬把东西顶出去。tap to help cerberus guard the gate.",
		                    "",
		                    "hint",
		                    new String[] {
                            "",
                            "",
                            "ben",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_9_yangyang",
		                    "",
		                    "游戏结束了，来看看你和三头犬合作守门的成绩吧。",
		                    "",
		                    "story",
		                    new String[] {
                            "",
                            "",
                            "ben",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_right1_all",
		                    "",
		                    "globe",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_right2_all",
		                    "",
		                    "grapefruit",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_right3_all",
		                    "",
		                    "grass",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_right4_all",
		                    "",
		                    "goat",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_right5_all",
		                    "",
		                    "garlic",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_right6_all",
		                    "",
		                    "grapes",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "合音",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_wrong1_dog",
		                    "",
		                    "哎呦",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "李明",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_wrong2_dog",
		                    "",
		                    "啊",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "李明",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_wrong3_dog",
		                    "",
		                    "oops",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "李明",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_wrong4_dog",
		                    "",
		                    "哎呀",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "李明",
                            "",
                            "G"
                        }),
			new JadeVoiceInfo(
		                    "g_game177_game1_wrong5_dog",
		                    "",
		                    "好痛",
		                    "",
		                    "response",
		                    new String[] {
                            "",
                            "",
                            "李明",
                            "",
                            "G"
                        }),
        };
    }
}
