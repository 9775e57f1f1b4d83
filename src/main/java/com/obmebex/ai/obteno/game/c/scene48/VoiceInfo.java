/*
 * Builds a table of 31 voice-line entries. Each entry is a JadeVoiceInfo made from an id, a second
 * string, the spoken text, an empty string, a tag (game, hint, responses or empty), a boolean flag
 * and a four-string array. The constructor is the only code, and each instantiation assigns a
 * fresh array to the data field from JadeVoiceInfo. Twenty-two entries use ids c_scene48_1 through
 * c_scene48_21 plus c_scene48_11a. The nine entries after them all carry the responses tag, and
 * three of those use angle-bracket ids such as <2_en2>.
 */
package com.obmebex.ai.obteno.game.c.scene48;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 声音infos
 *
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The entries follow two shapes, and all 31 fit one of them. When the flag is false, the tag
	 * is empty and the first array element is a number from 1 to 4 that never decreases down the
	 * list: two 1s, two 2s, eight 3s and five 4s. When the flag is true, the tag is game, hint or
	 * responses and the first element is empty. For example, c_scene48_6_z has false, an empty tag
	 * and 2, while c_scene48_8_yangyang has true, game and an empty first element.
	 */
	public VoiceInfo() {
		// Only four entries have a non-empty second argument: c_scene48_4 and c_scene48_8 use
		// p1[name]p2, and c_scene48_5 and c_scene48_9 use [name]p1. These four are exactly the
		// entries whose text holds an underscore blank. The third array element is a label such as
		// kelvin or adam, with several labels joined by &, as in adam&joy&doublec. The second
		// array element is empty except on the two game2 wrong entries, and the fourth element is
		// always empty. No two entries share an id.
		data = new JadeVoiceInfo[]{
                new JadeVoiceInfo(
                        "c_scene48_1_cat",
                        "",
                        "这里就是大小C精灵被冰封的地方了。",
                        "",
                        "",
                        false,
                        new String[]{"1","","kelvin",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_2_z",
                        "",
                        "我们快用，clock，把他们救出来。Let’s free them with the clock!",
                        "",
                        "",
                        false,
                        new String[]{"1","","joy",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_3_cat",
                        "",
                        "冰雪三姐妹说，先要把它的指针和数字装回去。The ice sisters said we need to put the numbers and needles back to activate the clock.",
                        "",
                        "game",
                        true,
                        new String[]{"","","kelvin",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_4_yangyang",
                        "p1[name]p2",
                        "好，____来把，clock，的指针和数字装回去。Let’s put the numbers and needles back.",
                        "",
                        "game",
                        true,
                        new String[]{"","","adam",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_5_yangyang",
                        "[name]p1",
                        "____把，clock，的指针和数字装回去。Can you put the numbers and needles back onto the clock?",
                        "",
                        "hint",
                        true,
                        new String[]{"","","adam",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_6_z",
                        "",
                        "great！Clock，安装好了。",
                        "",
                        "",
                        false,
                        new String[]{"2","","joy",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_7_cat",
                        "",
                        "现在要拨动，clock，的指针，就是这根长的，把它往回拨3圈，让时间倒转。",
                        "",
                        "",
                        false,
                        new String[]{"2","","kelvin",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_8_yangyang",
                        "p1[name]p2",
                        "嗯，_____把，clock，长的指针往回拨3圈。Can you turn the long needle back to reverse the time?",
                        "",
                        "game",
                        true,
                        new String[]{"","","adam",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_9_yangyang",
                        "[name]p1",
                        "____把，clock，长的指针往回拨3圈，倒转时间。Let’s reverse the time by turning the clock needle backward!",
                        "",
                        "hint",
                        true,
                        new String[]{"","","adam",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_10_cat",
                        "",
                        "看！Clock，开始起作用了。It's working!",
                        "",
                        "",
                        false,
                        new String[]{"3","","kelvin",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_11_z",
                        "",
                        "大小C精灵，你们恢复了。",
                        "",
                        "",
                        false,
                        new String[]{"3","","joy",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_11a_all",
                        "",
                        "谢谢你们！",
                        "",
                        "",
                        false,
                        new String[]{"3","","Yolanda&Amelia",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_12_bigc",
                        "",
                        "Thank you for freeing us!",
                        "",
                        "",
                        false,
                        new String[]{"3","","Yolanda",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_13_z",
                        "",
                        "我们可以一起回魔法学院去修复小岛吗？Will you come with us to repair the island?",
                        "",
                        "",
                        false,
                        new String[]{"3","","joy",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_14_smallc",
                        "",
                        "Sure, 没问题！",
                        "",
                        "",
                        false,
                        new String[]{"3","","Amelia",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_15_yangyang",
                        "",
                        "哇，这个，clock，变成了一张 /kkk/clock，钟，的能量卡片。",
                        "",
                        "",
                        false,
                        new String[]{"3","","adam",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_16_z",
                        "",
                        "yay！clock，钟",
                        "",
                        "",
                        false,
                        new String[]{"3","","joy",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_17_yangyang",
                        "",
                        "cat，队长，也谢谢你一路陪我们完成任务。Thank you for your help!",
                        "",
                        "",
                        false,
                        new String[]{"4","","adam",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_18_cat",
                        "",
                        "小意思啦，我这里也有一张有我名字，/kkk/cat，猫，的能量卡片，送给你们，祝你们一路顺风。",
                        "",
                        "",
                        false,
                        new String[]{"4","","kelvin",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_19_z",
                        "",
                        "thank you！Cat 猫。",
                        "",
                        "",
                        false,
                        new String[]{"4","","joy",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_20_all",
                        "",
                        "bye~~",
                        "",
                        "",
                        false,
                        new String[]{"4","","adam&joy&doublec",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_21_cat",
                        "",
                        "see you！",
                        "",
                        "",
                        false,
                        new String[]{"4","","kelvin",""}
                ),


                new JadeVoiceInfo(
                        "c_scene48_game1_wronghand_yangyang",
                        "",
                        "nope，clock，的指针不能放在这里。Look again",
                        "",
                        "responses",
                        true,
                        new String[]{"","","adam",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_game1_wrongnumber_yangyang",
                        "",
                        "no no，clock，的数字不能放在这里，try somewhere else",
                        "",
                        "responses",
                        true,
                        new String[]{"","","adam",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_game1_minutehand_all",
                        "",
                        "minute hand 分针",
                        "",
                        "responses",
                        true,
                        new String[]{"","","合音",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_game1_hourhand_all",
                        "",
                        "hour hand 时针",
                        "",
                        "responses",
                        true,
                        new String[]{"","","合音",""}
                ),

                new JadeVoiceInfo(
                        "<2_en2>",
                        "",
                        "two",
                        "",
                        "responses",
                        true,
                        new String[]{"","","合音",""}
                ),

                new JadeVoiceInfo(
                        "<4_en2>",
                        "",
                        "four",
                        "",
                        "responses",
                        true,
                        new String[]{"","","合音",""}
                ),

                new JadeVoiceInfo(
                        "<9_en2>",
                        "",
                        "nine",
                        "",
                        "responses",
                        true,
                        new String[]{"","","合音",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_game2_wrong1_yangyang",
                        "",
                        "nope，要把指针往回播哦，try again",
                        "",
                        "responses",
                        true,
                        new String[]{"","方向不对","adam",""}
                ),

                new JadeVoiceInfo(
                        "c_scene48_game2_wrong2_yangyang",
                        "",
                        "no no，要拨动长的指针，look closer",
                        "",
                        "responses",
                        true,
                        new String[]{"","拖了时针","adam",""}
                ),

        };
	}

}
