/*
 * Builds the scene26 voice table for a cliff crossing on chains, where only chains bearing a
 * mountain mark hold. Each entry carries a key, an optional name field, the spoken text, an empty
 * field, a group label, and a four-item array of extra fields.
 */
package com.obmebex.ai.obteno.game.m.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo and also uses it as the element type, so this class is both the table and
 * the type of its rows.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// Group labels split the entries: empty for story lines, "game" for the jump prompt,
		// "hint" for its repeat, and "responses" for the three wrong-chain replies plus the
		// "<mountain_en>" word entry. Only the two prompt entries set the name field to
		// "[name]p1", and their text starts with a run of underscores. The first extra item is "1"
		// or "2" on story lines and empty on the rest.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("m_scene26_1_mushroomspirit", "", "越过这个悬崖，就是，monkey的居住地了。", "", "", new String[] { "1", "加单词泡泡", "林小青", "" }),
				new JadeVoiceInfo("m_scene26_2_z", "", "wow 这个悬崖这么高，要怎么过去呢 。", "", "", new String[] { "1", "", "lily", "" }),
				new JadeVoiceInfo("m_scene26_3_mushroomspirit", "", "你们可以拉着这些铁索荡过去，但是注意哦 ，只有带着山，mountain，标志的铁索，才是结实的，only the chains with mountain marks are safe, 其他的很容易断掉。", "", "", new String[] { "1", "加单词泡泡，mountain", "林小青", "" }),
				new JadeVoiceInfo("m_scene26_3a_yangyang", "", "原来是这样，我们会小心的！We will be careful.", "", "", new String[] { "1", "", "ben", "" }),
				new JadeVoiceInfo("m_scene26_3b_mushroomspirit", "", "我这里有一张带有我的名字，/mmm/mushroom，蘑菇，的能量卡片，送给你们！", "", "", new String[] { "1", "", "林小青", "" }),
				new JadeVoiceInfo("m_scene26_4_z", "", "mushroom，蘑菇！Thank you!", "", "", new String[] { "1", "", "lily", "" }),
				new JadeVoiceInfo("m_scene26_4aa_mushroomspirit", "", "好了，我要先走了，你们一路小心！", "", "", new String[] { "1", "", "林小青", "" }),
				new JadeVoiceInfo("m_scene26_4ab_all", "", "bye bye", "", "", new String[] { "1", "", "ben&lily", "" }),
				new JadeVoiceInfo("m_scene26_4a_yangyang", "", "我们来试试用铁索荡过悬崖吧！Let's try it!", "", "", new String[] { "1", "", "ben", "" }),
				new JadeVoiceInfo("m_scene26_5_yangyang", "[name]p1", "_____在带 mountain，标志的铁索荡过来的时候，点一点我，让我跳上去抓住它。Can you help me jump up to grab the mountain chains?", "", "game", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("m_scene26_6_yangyang", "[name]p1", "_____点一点帮我跳起来，抓住带，mountain，标志的铁索荡过去。help me jump up to grab the chains with mountain marks.", "", "hint", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("m_scene26_7_z", "", "wow，刚才可真惊险呀, how thrilling!", "", "", new String[] { "2", "", "lily", "" }),
				new JadeVoiceInfo("m_scene26_8_yangyang", "", "看！从悬崖下面升起来一张，/mmm/mountain，山，的能量卡片。", "", "", new String[] { "2", "", "ben", "" }),
				new JadeVoiceInfo("m_scene26_12_z", "", "fantastic！mountain，山。", "", "", new String[] { "2", "", "lily", "" }),
				new JadeVoiceInfo("m_scene26_game1_wrong1_yangyang", "", "哎呀，铁索断掉了。Try another one", "", "responses", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("m_scene26_game1_wrong2_yangyang", "", "no no 这根铁索不够结实，要用带 mountain，标志的铁索。", "", "responses", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("m_scene26_game1_wrong3_yangyang", "", "选错了，这根铁索不能用。Look carefully", "", "responses", new String[] { "", "", "ben", "" }),
				new JadeVoiceInfo("<mountain_en>", "", "mountain", "", "responses", new String[] { "", "", "合音", "" }),
		};
	}
}
