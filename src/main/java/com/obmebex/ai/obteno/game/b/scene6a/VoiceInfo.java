/*
 * Holds the coffee scene's voice lines as JadeVoiceInfo rows, in the same seven-field shape as
 * scene4's VoiceInfo but set from an instance initializer. Unflagged rows carry group numbers 1, 2
 * and 4. Between them the rows alternate between game and hint, and a responses block at the end
 * holds the wrong and fail lines for games numbered 1 to 7. The ids b_scene6a_3_coffeesmallb and
 * b_scene6a_18a_coffeebigb are the two that EffectInfo's bgm_v1_114 note uses to mark where that
 * music starts and ends.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * As in scene4, the flag is true exactly on rows whose category is set, exactly the unflagged rows
 * carry a group number, and every [name]p1 row's text begins with underscores.
 */
public class VoiceInfo extends JadeVoiceInfo {
    {
		// Seven hint rows (4, 6, 8, 11, 13, 15 and 18) each follow a game row, and the responses
		// are numbered game1 to game7, so the two counts match. game4 has only a wrong line and
		// game7 only a fail line, while the other games have one of each. b_scene6a_14_coffeebigb
		// is a game row with no hint after it and no second string. On the other game rows the
		// second string runs actor_sb_shake1, 2, 3 and then repeats: rows 3, 5 and 7 take 1, 2 and
		// 3, rows 10 and 12 take 1 and 2, row 14a takes 3, and row 17 takes 1.
		data = new JadeVoiceInfo[]{
	        	new JadeVoiceInfo("b_scene6a_1_speaker", "", "接下来这一辆是咖啡花车。", "", "", false, new String[]{"1","","Sam",""}),
	        	new JadeVoiceInfo("b_scene6a_1a_z", "", "我知道，/bbb/Brazil 是世界上生产咖啡最多的国家。", "", "", false, new String[]{"1","","Mia",""}),
	        	new JadeVoiceInfo("b_scene6a_2_coffeebigb", "", "大家好，我们邀请大家来一起做一杯好喝的咖啡。", "", "", false, new String[]{"1","","Mr. Reed",""}),
	        	new JadeVoiceInfo("b_scene6a_2a_z", "", "好呀好呀！", "", "", false, new String[]{"1","","Mia",""}),
	        	new JadeVoiceInfo("b_scene6a_3_coffeesmallb", "", "第一步，先把架子上的咖啡豆放进机器里磨成粉。Put the beans on the shelf into the machine and grind them into powder.", "", "game", true, new String[]{"","actor_sb_shake1","Pip",""}),
	        	new JadeVoiceInfo("b_scene6a_4_yangyang", "[name]p1", "______来把咖啡豆放进机器里磨成粉, Let's use the coffee mill to grind the coffee beans!", "", "hint", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_5_coffeesmallb", "", "做的不错，You're doing great! 现在，我们已经准备好咖啡壶和滤杯了，来把咖啡粉放进装好滤纸的滤杯里。We're gonna put the ground coffee into the filter cups with the filter paper.", "", "game", true, new String[]{"","actor_sb_shake2","Pip",""}),
	        	new JadeVoiceInfo("b_scene6a_6_yangyang", "[name]p1", "______来把咖啡粉放进滤杯里吧, put the ground coffee into a filter cup.", "", "hint", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_7_coffeesmallb", "", "很好， Very good!  接下来把水壶里的热水倒入滤杯里。", "", "game", true, new String[]{"","actor_sb_shake3","Pip",""}),
	        	new JadeVoiceInfo("b_scene6a_8_yangyang", "[name]p1", "_______来把水壶里的热水倒入滤杯里吧。pour hot water into the filter cup.", "", "hint", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_9_coffeebigb", "", "看，热水正在浸泡咖啡粉，一点一点地滴进咖啡壶里，这就是好喝的咖啡了。", "", "", false, new String[]{"2","","Mr. Reed",""}),
	        	new JadeVoiceInfo("b_scene6a_10_coffeesmallb", "", "现在从架子上拿一个纸杯, take a paper cup from the shelf.", "", "game", true, new String[]{"","actor_sb_shake1","Pip",""}),
	        	new JadeVoiceInfo("b_scene6a_11_yangyang", "[name]p1", "_______从架子上拿一个纸杯, grab a paper cup on the shelf.", "", "hint", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_12_coffeesmallb", "", "然后把咖啡倒进纸杯里。Then pour the coffee into a paper cup.", "", "game", true, new String[]{"","actor_sb_shake2","Pip",""}),
	        	new JadeVoiceInfo("b_scene6a_13_yangyang", "[name]p1", "_______来把咖啡倒进纸杯里。pour the fresh coffee into the paper cup.", "", "hint", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_14_coffeebigb", "", "黑咖啡做好了。在里面加点牛奶，也很好喝哦。", "", "game", true, new String[]{"","","Mr. Reed",""}),
	        	new JadeVoiceInfo("b_scene6a_14a_coffeesmallb", "", "我们也来给咖啡里面加点牛奶吧。Let's put some milk in the coffee too.", "", "game", true, new String[]{"","actor_sb_shake3","Pip",""}),
	        	new JadeVoiceInfo("b_scene6a_15_yangyang", "[name]p1", "_______把牛奶倒进咖啡里面, add some milk into the coffee。", "", "hint", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_17_coffeesmallb", "", "我们请大B先生来品尝一下吧。Let's ask Mr. Big B for a taste.", "", "game", true, new String[]{"","actor_sb_shake1","Pip",""}),
	        	new JadeVoiceInfo("b_scene6a_18_yangyang", "[name]p1", "______来把做好的咖啡拿给大B先生喝吧。give the coffee to Mr. big B", "", "hint", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_18a_coffeebigb", "", "嗯，不错，味道一级棒！", "", "", false, new String[]{"4","","Mr. Reed",""}),
	        	new JadeVoiceInfo("b_scene6a_19_yangyang", "", "咖啡很好喝! 但是小朋友年纪太小还不能喝哦。Coffee is not good for children.", "", "", false, new String[]{"4","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game1_wrong1_yangyang", "", "这不是咖啡豆，再看看，look closer", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game1_fail1_yangyang", "", "no no 要把咖啡豆放进机器里，try again", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game2_wrong1_yangyang", "", "这不是咖啡粉哦，try again", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game2_fail1_yangyang", "", "不对哦，要把咖啡粉放进滤杯里", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game3_wrong1_yangyang", "", "nope 这可不是热水壶，look again", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game3_fail1_yangyang", "", "no no，热水要倒进滤杯里，再试试", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game4_wrong1_yangyang", "", "no no 这不是纸杯，再看看", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game5_wrong1_yangyang", "", "不对哦，这不是咖啡壶，try again", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game5_fail1_yangyang", "", "要把咖啡倒进纸杯里，再试一试", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game6_wrong1_yangyang", "", "nope，这不是牛奶，再看看", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game6_fail1_yangyang", "", "no no 要把牛奶倒进咖啡里，try again", "", "responses", true, new String[]{"","","Leo",""}),
	        	new JadeVoiceInfo("b_scene6a_game7_fail1_yangyang", "", "nope，要把咖啡拿给大B先生喝哦。", "", "responses", true, new String[]{"","","Leo",""}),
        	};
    }
}
