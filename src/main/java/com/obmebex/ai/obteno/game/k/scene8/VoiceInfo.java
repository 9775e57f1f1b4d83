/*
 * Lists the scene's voice lines as JadeVoiceInfo entries built in the constructor into the
 * inherited data array. Instruction lines come first in play order, then feedback lines for wrong
 * picks, misplaced drops and correct moves in the mini-games. Each entry pairs a string id with a
 * template, the spoken text, an empty fourth argument, a category and a four-slot string array.
 * The category is game, hint or responses, and only k_scene8_13_z leaves it empty; that entry is
 * also the only one whose first array slot is set, to 2.
 */
package com.obmebex.ai.obteno.game.k.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Most instructional game lines are followed by a hint line that restates the same step more
 * briefly. For example, k_scene8_1_yangyang is followed by k_scene8_2_yangyang for the scissors
 * step, and k_scene8_11c_yangyang by k_scene8_11d_yangyang for the long string. Some game lines,
 * such as k_scene8_10_z and k_scene8_11e_z, stand alone as praise between steps.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Every construction allocates a new array holding the same entries, so separate VoiceInfo
	 * objects do not share one array.
	 */
	public VoiceInfo() {
		// The second argument takes three forms. It can be empty. It can be a pattern with [name],
		// such as [name]p1 or p1[name]p2, and every such entry has a run of underscores in its
		// text at the matching spot: at the start for [name]p1, after good job for
		// k_scene8_4_yangyang. Or it can be a bracketed id, as in k_scene8_game2_fail3_yangyang
		// and k_scene8_game6_spool_yangyang, naming an earlier entry with identical text. In the
		// array, the third slot is adam for ids ending in yangyang, joy for ids ending in _z and
		// 合音 for the five angle-bracket ids. The second slot holds a Chinese note on the
		// triggering move for some responses.
		data = new JadeVoiceInfo[]{
				// 引导
				new JadeVoiceInfo("k_scene8_1_yangyang", "[name]p1", "_____我们先用剪刀，scissors，把，kite，上面断掉的线剪掉, let's use the scissors to remove the broken string first.", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_2_yangyang", "[name]p1", "_____用剪刀，scissors，把，kite，上断掉的线剪掉, remove the broken string with a pair of scissors.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_3a_yangyang", "", "well done！再用布料，把，kite，的破洞补上吧。 Now patch the hole in the kite with this fabric", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_3b_yangyang", "[name]p1", "____用布料把，kite，的破洞补上。 use this fabric to patch the hole on the kite.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_4_yangyang", "p1[name]p2", "good job，______接下来用红色，red，的颜料，给，kite，的破洞涂上颜色。now we can use some red paint to color the kite.", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_5_yangyang", "[name]p1", "______把红色，red，的颜料拖到，kite上，给破洞涂色。use the red paint to color the kite.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_8_yangyang", "", "不错，破洞补好了，我们再给它加点装饰吧，", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_8a_yangyang", "[name]p1", "_____找到跟小女孩的裙子一样的圆点装饰，放到，kite上吧。let's decorate the kite with some polka dots.", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_9_yangyang", "[name]p1", "_____把带圆点的装饰，放到，kite，上面, drag the polka dot pattern onto the kite.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_10_z", "", "looking good！", "", "game", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("k_scene8_11_yangyang", "", "下面我们来给，kite，装上线圈。", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_11a_yangyang", "[name]p1", "____先用一条短的线，绑在，kite，横着的骨架的两头，first, let's attach the short string to the kite.", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_11b_yangyang", "[name]p1", "____来拿一条短的线，拖到，kite，中间圈起来的地方。Attach the short string first.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_11c_yangyang", "", "great work！接下来把这条长的线，绑在，kite，中心的地方，跟那条短的线连起来，let's attach the long string to the center of the kite.", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_11d_yangyang", "[name]p1", "____来用长的线，绑在，kite，的中心，圈起来的地方。Attach the long string now.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_11e_z", "", "yay！We are almost there！", "", "game", new String[]{"", "", "joy", ""}),
				new JadeVoiceInfo("k_scene8_11f_yangyang", "", "嗯，我们最后用线轴，把绑在，kite，上的这根长的线，缠起来就完成了。Finally we use a spool to wrap the string of the kite.", "", "game", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_12_yangyang", "[name]p1", "____把线轴，拖到，kite，下面的那团线上。Use a spool to wrap the string.", "", "hint", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_13_z", "", "Yay ，kite，修好了！Good as new!", "", "", new String[]{"2", "", "joy", ""}),
				// 游戏
				new JadeVoiceInfo("k_scene8_game1_awl_yangyang", "", "不对哦，这是锥子，look carefully", "", "responses", new String[]{"", "选了锥子", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game1_tongs_yangyang", "", "no no，这不是剪刀，try again", "", "responses", new String[]{"", "选了夹子", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game1_fail1_yangyang", "", "要把剪刀拖到，kite，上面哦。", "", "responses", new String[]{"", "选对了剪刀，但是没拖到位置", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game1_fail2_yangyang", "", "nope，剪刀要拿到，kite，上面，把线剪断。", "", "responses", new String[]{"", "选对了剪刀，但是没拖到位置", "adam", ""}),
				new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", new String[]{"", "game2 布料放进正确的地方", "合音", ""}),
				new JadeVoiceInfo("<right_great_work>", "", "great work", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<right_well_done>", "", "well done", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "responses", new String[]{"", "", "合音", ""}),
				new JadeVoiceInfo("k_scene8_game2_wrong1_yangyang", "", "no no，布料的形状不对，不能放在这里，try somewhere else", "", "responses", new String[]{"", "放进不对的破洞", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game2_wrong2_yangyang", "", "nope，这里放不进去，换个地方再试试", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game2_wrong3_yangyang", "", "不对哦，这个破洞形状不对，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game2_fail1_yangyang", "", "布料不能放在这里，try another place", "", "responses", new String[]{"", "不是破洞", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game2_fail2_yangyang", "", "no no，要把布料放进破洞里。", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game2_fail3_yangyang", "[k_scene8_game2_wrong2_yangyang]", "nope，这里放不进去，换个地方再试试", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game3_yellow_yangyang", "", "不对哦，这是黄色颜料，look closer", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game3_blue_yangyang", "", "no no，这是蓝色颜料，try another one", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game4_square_yangyang", "", "no no，这不是圆点装饰，look again", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game4_triangle_yangyang", "", "nope，要找的是圆点装饰，再看看", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game4_fail1_yangyang", "", "不对哦，要把圆点装饰，放在，kite，上面。", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game4_fail2_yangyang", "", "圆点装饰不能放在这里，把它放在，kite上吧。", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game5_longstring_yangyang", "", "no no 这是长的线，我们要用那根短的，try again", "", "responses", new String[]{"", "装短的线", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game5_spool_yangyang", "", "nope，这是线轴，不是，kite，的线，look carefully", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game5_fail1_yangyang", "", "no no，要把短的线绑在，kite中间圈起来的地方，try harder", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game5_fail2_yangyang", "", "不行哦，线不能绑在这里，要放在虚线圈起来的地方。", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game6_spool_yangyang", "[k_scene8_game5_spool_yangyang]", "nope，这是线轴，不是，kite，的线，look carefully", "", "responses", new String[]{"", "装长的线", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game6_fail1_yangyang", "", "nope，要把线装在，kite，中心圈起来的地方，try again", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game6_fail2_yangyang", "", "不对哦，线不能放在这里，要绑在在虚线圈起来的地方。", "", "responses", new String[]{"", "", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game7_fail1_yangyang", "", "no no，要把线轴拖到，kite，下面的那团线上。", "", "responses", new String[]{"", "装线轴", "adam", ""}),
				new JadeVoiceInfo("k_scene8_game7_fail2_yangyang", "", "不对哦，线轴不能装在这里，try somewhere else", "", "responses", new String[]{"", "", "adam", ""}),
		};

	}
}
