/*
 * Holds game182's voice lines as a JadeVoiceInfo array assigned to the inherited data field. The
 * entries run from the letter intro through the counting instructions, one hint, and two story
 * lines for losing and for clearing. The response lines come last: right answers, wrong answers
 * and spoken numbers. Each entry has the same five-slot String array shape as game181's table,
 * with "H" in the last slot.
 */
package com.obmebex.ai.obteno.game.review.game182;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The two right replies differ in their second slot. h_game182_game1_right1 marks the
        // plural form and takes [number]p1 for the blank in "____ horses". right2 marks the
        // singular and reads "one horse". The bracketed number lines cover only 2 through 9, so
        // there is no number entry for 1 or for any count above nine. The four wrong replies share
        // bracketed keys, two of which also appear in game181's table.
        this.data = new JadeVoiceInfo[] {
			//0a-horse
			new JadeVoiceInfo("h_game182_0a_all", "", "h, horse, 马。/hhh/ horse", "", "", new String[]{"0", "", "合音", "", "H"}),
			new JadeVoiceInfo("h_game182_0b_yangyang", "", "horse 的第一个字母是 h", "", "", new String[]{"0", "", "adam", "", "H"}),
			
			//2-horse
			new JadeVoiceInfo("h_game182_2_yangyang", "", "我们来玩一个数，horse，的游戏吧。Let's play a counting game！", "", "", new String[]{"1", "", "adam", "", "H"}),

			//4-horse
			new JadeVoiceInfo("h_game182_4_yangyang", "", "看，horses，跑进了马厩里，然后又跑出来了，我们需要数一数，现在马厩里一共有多少，horses。然后像这样，在下面选出正确的数字。", "", "", new String[]{"1", "", "adam", "", "H"}),

			//5-horse
			new JadeVoiceInfo("h_game182_5_yangyang", "", "还要注意，别把其他的动物算进去哦。", "", "", new String[]{"1", "", "adam", "", "H"}),

			//6-horse
			new JadeVoiceInfo("h_game182_6_yangyang", "", "我们一起加油吧！", "", "", new String[]{"1", "", "adam", "", "H"}),

			//7-horse
			new JadeVoiceInfo("h_game182_7_yangyang", "[name]p1", "_____数一数马厩里一共有多少，horses。let's do some counting!", "", "hint", new String[]{"", "", "adam", "", "H"}),

			//8-horse
			new JadeVoiceInfo("h_game182_8_yangyang", "", "很可惜，game over!", "", "story", new String[]{"", "", "adam", "", "H"}),
			
			//9-horse
			new JadeVoiceInfo("h_game182_9_yangyang", "", "congratulations，你通关了！厉害厉害！", "", "story", new String[]{"", "", "adam", "", "H"}),

			//game1-right-horse
			new JadeVoiceInfo("h_game182_game1_right1_all", "[number]p1", "____ horses", "", "response", new String[]{"", "复数", "合音", "", "H"}),
			new JadeVoiceInfo("h_game182_game1_right2_all", "", "one horse", "", "response", new String[]{"", "单数", "合音", "", "H"}),

			//game1-wrong-horse
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "H"}),
			
			//game1-number-horse
			new JadeVoiceInfo("<2_en2>", "", "2", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<3_en2>", "", "3", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<4_en2>", "", "4", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<5_en2>", "", "5", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<6_en2>", "", "6", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<7_en2>", "", "7", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<8_en2>", "", "8", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<9_en2>", "", "9", "", "response", new String[]{"", "", "合音", "", "H"}),

        };
    }

}
