/*
 * Defines the voice table for game 316 as one fixed array of JadeVoiceInfo records, placed in the
 * inherited data field when an instance is constructed. Each record carries an id, a second field,
 * the spoken text, an empty field, a category (empty, hint, story or response) and a five-slot
 * string array. The 32 records start with six intro and instruction lines, then response clips for
 * vocabulary words and wrong answers. Nothing is computed beyond building the array.
 */
package com.obmebex.ai.obteno.game.review.game316;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Every id either starts with v_game316_ or is wrapped in angle brackets; four of the bracketed
 * wrong-answer records, no_no, nope, not_right and wrong_choice, appear with identical text in the
 * game 317 table.
 */
public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {

        // super() runs first, so the assignment below replaces whatever the parent constructor
        // left in data.
        super();
        // In every five-slot array the third slot is a speaker label ("合音" or "adam" here) and the
        // last is "V"; the first slot is "0" for the two letter lines, "1" for the next two intro
        // lines and empty for the rest. Only the hint record sets the second field, to "[name]p1",
        // and only its text opens with a run of underscores.
        data = new JadeVoiceInfo[]{

        	new JadeVoiceInfo("v_game316_0a_all", "", "V, vegetable, 蔬菜。/vvv/ vegetable", "", "", new String[]{"0", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_0b_yangyang", "", "vegetable 的第一个字母是 V", "", "", new String[]{"0", "", "adam", "", "V"}),
        	new JadeVoiceInfo("v_game316_1_yangyang", "", "跟我一起来玩个猜蔬菜，vegetable，的小游戏！Let’s play a vegetable game！", "", "", new String[]{"1", "", "adam", "", "V"}),
        	new JadeVoiceInfo("v_game316_2_yangyang", "", "look！上面的 Vegetable 图片正在慢慢出现。你猜出来了吗？对！是番茄。像这样，在下面把番茄的图案选出来，就能得分。速度要快哦，加油加油！", "", "", new String[]{"1", "", "adam", "", "V"}),
        	new JadeVoiceInfo("v_game316_3_yangyang", "[name]p1", "____ 猜一猜上面的图片是哪一种 vegetable，在下面把它选出来。Guess which vegetable is in the picture.", "", "hint", new String[]{"", "", "adam", "", "V"}),
        	new JadeVoiceInfo("v_game316_4_yangyang", "", "time’s up！来看看你猜对了多少 vegetable！", "", "story", new String[]{"", "", "adam", "", "V"}),
        	
        	new JadeVoiceInfo("<vegetable_en>", "", "vegetable", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_tomato", "", "tomato", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_mushroom", "", "mushroom", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_corn", "", "corn", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_onion", "", "onion", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_broccoli", "", "broccoli", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_pepper", "", "pepper", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_carrot", "", "carrot", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_lettuce", "", "lettuce", "", "response", new String[]{"", "", "合音", "", "V"}),
        	
        	new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "V"}),
        	
        	new JadeVoiceInfo("v_game316_game1_cabbage", "", "cabbage", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_cauliflower", "", "cauliflower", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_celery", "", "celery", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_chili", "", "chili", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_cucumber", "", "cucumber", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_eggplant", "", "eggplant", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_garlic", "", "garlic", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_ginger", "", "ginger", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_leek", "", "leek", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_potato", "", "potato", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_pumpkin", "", "pumpkin", "", "response", new String[]{"", "", "合音", "", "V"}),
        	new JadeVoiceInfo("v_game316_game1_sweet_potato", "", "sweet_potato", "", "response", new String[]{"", "", "合音", "", "V"}),
        	
        };
	}
}
