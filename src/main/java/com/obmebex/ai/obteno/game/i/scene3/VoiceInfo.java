/*
 * Supplies the voice table for this scene, with one entry per audio key. Each entry holds the key,
 * a second field, the line's text, an empty field, a category and a four-string array. Every key
 * the scene world plays by name appears here, for example i_scene3_3_speaker, i_scene3_4_yangyang,
 * the four game1 wrong lines and the six game1 lines that rightVoiceMap points to. A key changed
 * on one side must be changed on the other to stay matched.
 */
package com.obmebex.ai.obteno.game.i.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and, in its no-argument constructor, fills the inherited data array with
 * twenty-five JadeVoiceInfo entries in the order written. Each entry uses the six-argument
 * constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {


    /**
     * @formatter:off
     */

    public VoiceInfo() {

		// Category strings group the entries: game for the quiz opening and yangYang's follow-up,
		// hint for the idle hint, story for the round-two and round-three speaker lines, responses
		// for every game1 line, and empty for the rest. The first item of each array is "1" for
		// the first three entries, "2" from i_scene3_5_speaker through i_scene3_10a_all, and empty
		// elsewhere. Only the 3a and 4 yangyang entries carry a [name] marker in their second
		// field, and only their texts hold a run of underscores.
		data = new JadeVoiceInfo[]{

                new JadeVoiceInfo("i_scene3_0_z",                                                                         // audio
                        "",
						"这里就是昆虫，insect大会的会场了。",                              // text
						"",
						"",
                        new String[]{"1", "", "lily", ""}),

                new JadeVoiceInfo("i_scene3_1_yangyang",                                                                         // audio
                        "",
						"咦，这里怎么有一堵墙？There's a wall blocking our way!",                              // text
                        "",
                        "",
                        new String[]{"1", "", "tom", ""}),

                new JadeVoiceInfo("i_scene3_2_speaker",                                                                         // audio
                        "",
						"亲爱的参观者，我来给大家做一个关于，insect，的小科普吧。昆虫，/iii/insect，来源于拉丁文，意思是“分开的身体”，因为昆虫的身体都会分为头部、胸部、和腹部三部分。 它们还都有 6 条腿，和2个触角。",                              // text
                        "",
                        "",
                        new String[]{"1", "", "林晓", ""}),

                new JadeVoiceInfo("i_scene3_3_speaker",                                                                         // audio
                        "",
						"现在来进行一个小测验吧。你们能在这些动物里，找出哪两只是昆虫吗 /iii/insects？",                              // text
                        "",
                        "game",
                        new String[]{"", "", "林晓", ""}),

                new JadeVoiceInfo("i_scene3_3a_yangyang",                                                                         // audio
                        "p1[name]p2",
						"好的，_____我们在这些动物里找找，哪两只是昆虫insects？Can you find the two insects among these animals?",                              // text
                        "",
                        "game",
                        new String[]{"", "", "tom", ""}),

                new JadeVoiceInfo("i_scene3_4_yangyang",                                                                         // audio
                        "[name]p1",
						"_____在这些动物里找到两只insects。find two insects among these living things。",                              // text
                        "",
                        "hint",
                        new String[]{"", "", "tom", ""}),

                new JadeVoiceInfo("i_scene3_4a_speaker",                                                                         // audio
                        "",
                        "做的不错，再来一次",                                                                 // text
                        "",
                        "story",
                        new String[]{"", "", "林晓", ""}),

                new JadeVoiceInfo("i_scene3_4b_speaker",                                                                         // audio
                        "",
						"最后一次",                              // text
                        "",
                        "story",
                        new String[]{"", "", "林晓", ""}),

                new JadeVoiceInfo("i_scene3_5_speaker",                                                                         // audio
                        "",
						"都找对了，祝您参观愉快！",                              // text
                        "",
                        "",
                        new String[]{"2", "", "林晓", ""}),

                new JadeVoiceInfo("i_scene3_6_z",                                                                         // audio
                        "",
						"大小i精灵！Over here！",                              // text
                        "",
                        "",
                        new String[]{"2", "", "lily", ""}),

                new JadeVoiceInfo("i_scene3_7_bigi",                                                                         // audio
                        "",
						"小z，是你呀，你怎么来了？",                              // text
                        "",
                        "",
                        new String[]{"2", "", "sam", ""}),

                new JadeVoiceInfo("i_scene3_8_z",                                                                         // audio
                        "",
						"我们是来请你们帮忙，回魔法学院修复小岛的。",                              // text
                        "",
                        "",
                        new String[]{"2", "", "lily", ""}),

                new JadeVoiceInfo("i_scene3_9_bigi",                                                                         // audio
                        "",
						"没问题，等明天昆虫大会结束，我们就一起回去。",                              // text
                        "",
                        "",
                        new String[]{"2", "", "sam", ""}),

                new JadeVoiceInfo("i_scene3_10_smalli",                                                                         // audio
                        "",
						"我们先带你们一起去参观一下吧。",                              // text
                        "",
                        "",
                        new String[]{"2", "", "周文涛", ""}),

                new JadeVoiceInfo("i_scene3_10a_all",                                                                         // audio
                        "",
						"好呀！",                              // text
                        "",
                        "",
                        new String[]{"2", "", "tom&lily", ""}),

                new JadeVoiceInfo("i_scene3_game1_wrong1_yangyang",                                                                         // audio
                        "",
						"不对哦，再看看，look again",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "tom", ""}),

                new JadeVoiceInfo("i_scene3_game1_wrong2_yangyang",                                                                         // audio
                        "",
						"这不是insect，try again",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "tom", ""}),

                new JadeVoiceInfo("i_scene3_game1_wrong3_yangyang",                                                                         // audio
                        "",
						"nope，这可不是昆虫 insect",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "tom", ""}),

                new JadeVoiceInfo("i_scene3_game1_wrong4_yangyang",                                                                         // audio
                        "",
						"no no，再找找看，哪只是insect",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "tom", ""}),

                new JadeVoiceInfo("i_scene3_game1_butterfly_all",                                                                         // audio
                        "",
						"butterfly 蝴蝶",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "others", ""}),

                new JadeVoiceInfo("i_scene3_game1_bee_all",                                                                         // audio
                        "",
						"bee 蜜蜂",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "others", ""}),

                new JadeVoiceInfo("i_scene3_game1_ant_all",                                                                         // audio
                        "",
						"ant 蚂蚁",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "others", ""}),

                new JadeVoiceInfo("i_scene3_game1_dragonfly_all",                                                                         // audio
                        "",
						"dragonfly 蜻蜓",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "others", ""}),

                new JadeVoiceInfo("i_scene3_game1_beetle_all",                                                                         // audio
                        "",
						"beetle 甲虫",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "others", ""}),

                new JadeVoiceInfo("i_scene3_game1_ladybug_all",                                                                         // audio
                        "",
						"ladybug 瓢虫",                              // text
                        "",
                        "responses",
                        new String[]{"", "", "others", ""}),

		};
	}
};
