/*
 * Builds the voice-line table for scene 17: the no-argument constructor fills the inherited data
 * field with thirty-two JadeVoiceInfo entries. Each entry gives an id, a name-slot pattern, a
 * text, a category and a four-element string array. Twenty-seven scene lines come first, in rising
 * id number order. Five entries tagged responses follow and carry short answer words. The table is
 * rebuilt for each instance, and the class keeps no other state.
 */
package com.obmebex.ai.obteno.game.d.scene17;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo without adding fields or overriding methods; its one constructor sets
 * the inherited data field, which here holds instances of the parent type itself.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * The implicit no-argument super constructor runs first, and then data is replaced, so each
	 * new VoiceInfo gets its own fresh array.
	 */
	public VoiceInfo() {
		// The fifth argument is always game, hint, responses or empty. Game, hint and responses
		// entries leave the first element of the final array empty. Entries with an empty category
		// put a number there instead, and it never decreases down the list, going from 1 up to 9.
		// Where the second argument is [name]p1, the text opens with a run of underscores. Where
		// it is p1[name]p2, a short interjection and comma come before that run, as in the
		// d_scene17_15 and d_scene17_30 lines. Each of the four hint entries follows one or two
		// game entries.
		this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("d_scene17_1_dog", "", "看！dark tree，苏醒了！", "", "", new String[] { "1", "", "marcus", "" }),
				new JadeVoiceInfo("d_scene17_2_tree", "", "你们还敢来，又想偷我的果子吗？让你们尝尝我的音波弹！", "", "", new String[] { "1", "", "林晓峰", "" }),
				new JadeVoiceInfo("d_scene17_3_z", "", "哎呀！它要打我们了, it's going to attack us!", "", "", new String[] { "1", "", "ella", "" }),
				new JadeVoiceInfo("d_scene17_3a_yangyang", "", "别怕，我们像这样点击屏幕，移动魔法棒，对准音波弹来射击。", "", "", new String[] { "1", "动画演示", "owen", "" }),
				new JadeVoiceInfo("d_scene17_4_yangyang", "[name]p1", "____ 点击屏幕，移动魔法棒，对准音波弹发射光球。Aim and tap to break the dark tree's fruits.", "", "game", new String[] { "", "", "owen", "" }),
				new JadeVoiceInfo("d_scene17_5_yangyang", "[name]p1", "_____点击屏幕，移动魔法棒，发射光球。Tap to break the dark tree‘s fruits quickly!", "", "hint", new String[] { "", "", "owen", "" }),
				new JadeVoiceInfo("d_scene17_6_dog", "", "太好了！他的音波弹用完了！", "", "", new String[] { "2", "", "marcus", "" }),
				new JadeVoiceInfo("d_scene17_13_z", "", "yay！我们现在可以反击了, it's our turn!", "", "", new String[] { "4", "", "ella", "" }),
				new JadeVoiceInfo("d_scene17_14_dog", "", "你们看！它身上有些发光的字母D，这是它的弱点，我们可以攻击那里！I think we should aim for those glowing letter D on the dark tree!", "", "game", new String[] { "", "", "marcus", "" }),
				new JadeVoiceInfo("d_scene17_15_yangyang", "p1[name]p2", "嗯，____我们在发光的字母D上，点一点，撒上，butterfly大师的神奇粉末，blackout powder，把它迷晕！Let's sprinkle some blackout powder onto those glowing letter D!", "", "game", new String[] { "", "", "owen", "" }),
				new JadeVoiceInfo("d_scene17_16_yangyang", "[name]p1", "_____点一点发光的字母d，给它撒上，blackout powder！Can you sprinkle some blackout powder onto those glowing letter d！", "", "hint", new String[] { "", "", "owen", "" }),
				new JadeVoiceInfo("d_scene17_17_dog", "", "太好了！它的能量越来越少了。We're winning!", "", "", new String[] { "5", "", "marcus", "" }),
				new JadeVoiceInfo("d_scene17_18_yangyang", "", "我们这次用大雪球来冰住它! 像这样快速按雪球，就能把它越滚越大了。", "", "", new String[] { "5", "动画演示", "owen", "" }),
				new JadeVoiceInfo("d_scene17_21_yangyang", "[name]p1", "_____ 快速点击雪球，让它越滚越大，然后发射！Quickly tap the snow ball to make it bigger and release to shoot!", "", "game", new String[] { "", "", "owen", "" }),
				new JadeVoiceInfo("d_scene17_22_yangyang", "[name]p1", "_____ 快速点击雪球，让它变大，然后发射！Let's tap the snowball to make it bigger and release to shoot!", "", "hint", new String[] { "", "", "owen", "" }),
				new JadeVoiceInfo("d_scene17_23_dog", "", "dark tree 被冻住了！We did it!", "", "", new String[] { "7", "", "marcus", "" }),
				new JadeVoiceInfo("d_scene17_24_z", "", "yay！它被我们打败了！We won!", "", "", new String[] { "7", "", "ella", "" }),
				new JadeVoiceInfo("d_scene17_25_tree", "", "哼！", "", "", new String[] { "7", "", "林晓峰", "" }),
				new JadeVoiceInfo("d_scene17_26_tree", "", "想不到你们这些小偷，居然这么厉害。", "", "", new String[] { "7", "", "林晓峰", "" }),
				new JadeVoiceInfo("d_scene17_27_z", "", "我们不是小偷，we are not the thieves! 是有人把你的果实，给我们的朋友吃了，她现在说不出话来了。We need your help!", "", "", new String[] { "7", "", "ella", "" }),
				new JadeVoiceInfo("d_scene17_29_tree", "", "啊！原来是我认错人了。你们可以用我脚下生长的黑暗莲花，来制作解药。你们采三朵就够了。", "", "game", new String[] { "", "", "林晓峰", "" }),
				new JadeVoiceInfo("d_scene17_30_yangyang", "p1[name]p2", "好，_____我们来采三朵，dark tree，脚边的，dark lotuses。 let‘s pick three dark lotuses near the dark tree.", "", "game", new String[] { "", "", "owen", "" }),
				new JadeVoiceInfo("d_scene17_31_yangyang", "[name]p1", "_____采三朵，dark tree，脚边的，dark lotuses。Can you pick three dark lotuses near the dark tree?", "", "hint", new String[] { "", "", "owen", "" }),
				new JadeVoiceInfo("d_scene17_32_z", "", "好棒哦，dark lotuses，都拿到了，谢谢! Thank you!", "", "", new String[] { "8", "", "ella", "" }),
				new JadeVoiceInfo("d_scene17_33_yangyang", "", "look，水里出现了一张， /ddd/dark 黑暗，的能量卡片", "", "", new String[] { "8", "", "owen", "" }),
				new JadeVoiceInfo("d_scene17_34_z", "", "Splendid! dark 黑暗", "", "", new String[] { "8", "", "ella", "" }),
				new JadeVoiceInfo("d_scene17_35_yangyang", "", "我们去制作解药吧。Let's make the antidote for the small d fairy!", "", "", new String[] { "9", "", "owen", "" }),
				new JadeVoiceInfo("<d>", "", "d", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("<dark_en>", "", "dark", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("d_scene17_game7_right1_all", "", "one dark lotus", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("d_scene17_game7_right2_all", "", "two dark lotuses", "", "responses", new String[] { "", "", "合音", "" }),
				new JadeVoiceInfo("d_scene17_game7_right3_all", "", "three dark lotuses", "", "responses", new String[] { "", "", "合音", "" }), };

	}

}
