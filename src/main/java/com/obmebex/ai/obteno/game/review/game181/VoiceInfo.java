/*
 * Supplies game181's voice-line table by assigning one array of JadeVoiceInfo entries to the
 * inherited data field in the constructor. Each entry gives a key, an optional placeholder such as
 * [name]p1, the spoken text, a category (empty, hint, story or response) and a five-slot String
 * array. The first slot of that array is "0", "1" or empty, and the last slot is "H" in every
 * entry. Intro narration comes first, then the reply lines for the loading round.
 */
package com.obmebex.ai.obteno.game.review.game181;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries keep their declared order. The only placeholder entry, h_game181_6, pairs
        // [name]p1 with text that opens on a blank of underscores. Keys in angle brackets, such as
        // <wrong_nope>, also appear in game182's table. The fourth wrong reply, which says the
        // truck holds too many, has a game-specific key instead.
        this.data = new JadeVoiceInfo[] {
			//0a-honeydew melon
			new JadeVoiceInfo("h_game181_0a_all", "", "h, honeydew melon, 白兰瓜。/hhh/ honeydew melon", "", "", new String[]{"0", "", "合音", "", "H"}),
			new JadeVoiceInfo("h_game181_0b_yangyang", "", "honeydew melon 的第一个字母是 h", "", "", new String[]{"0", "", "adam", "", "H"}),
			
			//2-honeydew melon
			new JadeVoiceInfo("h_game181_2_yangyang", "", "我们把这些，honeydew melons，装上车，送到市场去卖吧。", "", "", new String[]{"1", "", "adam", "", "H"}),

			//4-honeydew melon
			new JadeVoiceInfo("h_game181_4_yangyang", "", "看，这辆车上写着数字10，意思是它能装下10个 honeydew melons，像这样点一下屏幕，我就会把一个，honeydew melon，装上车，要连续点击，直到装满10个，honeydew melons。但是要小心可别装多了呦。", "", "", new String[]{"1", "", "adam", "", "H"}),

			//5-honeydew melon
			new JadeVoiceInfo("h_game181_5_yangyang", "", "快来试试吧！Let's have a try!", "", "", new String[]{"1", "", "adam", "", "H"}),

			//6-honeydew melon
			new JadeVoiceInfo("h_game181_6_yangyang", "[name]p1", "_____按照车上的数字，连续点击屏幕，把，honeydew melon，装上车。let's load the honeydew melon onto the truck!", "", "hint", new String[]{"", "", "adam", "", "H"}),

			//7-honeydew melon
			new JadeVoiceInfo("h_game181_7_yangyang", "", "time's up，来看看你装满了几车，honeydew melons", "", "story", new String[]{"", "", "adam", "", "H"}),

			//response-honeydew melon
			new JadeVoiceInfo("<honeydew_melon_en>", "", "honeydew melon", "", "response", new String[]{"", "", "合音", "", "H"}),

			//game1-wrong-honeydew melon
			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("h_game181_game1_wrong4_all", "", "太多了", "", "response", new String[]{"", "", "合音", "", "H"}),
			
			//game1-right-honeydew melon
			new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "", "合音", "", "H"}),
			new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", "", "H"}),

        };
    }

}
