/*
 * Holds the voice-line table for the Denmark flag-painting round. Its constructor fills the
 * inherited data array with nine JadeVoiceInfo entries in the order the round plays: the letter D
 * intro, facts about the flag, then prompts to paint the flag red and draw a white cross, then the
 * closing praise.
 */
package com.obmebex.ai.obteno.game.review.game143;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
   		// Each entry gives an id, a template, the spoken text, a tag and a five-string array.
   		// Entries tagged "game" are main prompts, each followed by a matching "hint" entry.
   		// Entries whose template contains [name] have a "_____" blank in their text.
   		this.data = new JadeVoiceInfo[] {
			 new JadeVoiceInfo("d_game143_0a_all", "", "D, Denmark, 丹麦。/DDD/ Denmark", "", "", new String[] { "0", "", "合音", "", "D"}),
			 new JadeVoiceInfo("d_game143_0b_yangyang", "", "Denmark 的第一个字母是 D", "", "", new String[] { "0", "", "adam", "", "D"}),
			 new JadeVoiceInfo("d_game143_1_yangyang", "", "Denmark，丹麦的国旗，它是从1219年开始使用的，是现在所有国旗里，最古老的。", "", "", new String[] { "1", "", "adam", "", "D"}),
			 new JadeVoiceInfo("d_game143_3_yangyang", "", "我们现在就一起来画一幅，Denmark，丹麦的国旗吧。", "", "", new String[] { "1", "", "adam", "", "D"}),
			 new JadeVoiceInfo("d_game143_5_yangyang", "p1[name]p2", "我已经画好了，Denmark，国旗的轮廓，_____先用红色，red，的颜料，把它涂满吧。can you paint the flag red?", "", "game", new String[] { "", "", "adam", "", "D"}),
			 new JadeVoiceInfo("d_game143_6_yangyang", "[name]p1", "_____用红色，red，的颜料，涂满整面国旗。paint the flag red.", "", "hint", new String[] { "", "", "adam", "", "D"}),
			 new JadeVoiceInfo("d_game143_7_yangyang", "p1[name]p2", "well done，_____接下来，用白色，white，的颜料，在虚线的地方，画一个十字。Now let's draw a cross using the white paint.", "", "game", new String[] { "", "", "adam", "", "D"}),
			 new JadeVoiceInfo("d_game143_8_yangyang", "[name]p1", "_____用白色，white，的颜料在虚线上画一个十字。Use the white paint to draw a cross.", "", "hint", new String[] { "", "", "adam", "", "D"}),
			 new JadeVoiceInfo("d_game143_9_z", "", "yay！Denmark，的国旗画好了，真漂亮！It's so pretty!", "", "", new String[] { "2", "", "joy", "", "D"}),
		};
	};
}
