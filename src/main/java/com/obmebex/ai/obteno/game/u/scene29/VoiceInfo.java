/*
 * Fills the inherited data array with six voice entries, each built from a key, text strings, a
 * type string and a four-string array. The third key matches the line that UScene29World passes to
 * yangYang.talk, and two entries use angle-bracketed keys with the type response.
 */
package com.obmebex.ai.obteno.game.u.scene29;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				// 1
				new JadeVoiceInfo("u_scene29_1_uncleu", "", "像这样点一点，矿车就能换一条路，躲开咬人的花和子弹。", "", "", new String[] {
						"1", "", "tom", "" }),
				// 2
				new JadeVoiceInfo("u_scene29_2_uncleu", "", "准备好了吗？", "", "", new String[] {
						"1", "", "tom", "" }),
				// 3
				new JadeVoiceInfo("u_scene29_3_yangyang", "[name]p1", "_____ 点一点让矿车换一条路，躲开咬人的花和子弹。Tap the cart to avoid the flowers.", "", "hint", new String[] {
						"", "", "sam", "" }),
				// 4
				new JadeVoiceInfo("u_scene29_4_all", "", "yay！", "", "", new String[] {
						"2", "", "sam&eva", "" }),
				new JadeVoiceInfo("<upside_down_en>", "", "upside down", "", "response", new String[] {
						"", "车子翻到上面的时候先说英文再说中文", "合音", "" }),
				new JadeVoiceInfo("<upside_down_zh>", "", "倒过来的", "", "response", new String[] {
						"", "", "合音", "" }) };
	}
}
