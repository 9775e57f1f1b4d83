package com.obmebex.ai.obteno.game.i.scene4;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Double-brace initializer: the inner block runs on every construction, so each VoiceInfo builds
 * its own data array.
 */
public class VoiceInfo extends JadeVoiceInfo {{
		// Entries with [name] in the second argument have a blank (___) at that spot in their
		// text. i_scene4_12b_yangyang's second argument names i_scene4_4_yangyang, and its text
		// repeats that entry's, so the two should be edited together. The first element of each
		// String array runs from 1 to 4 and never drops going down the list. Entries marked game
		// or hint in the fifth argument leave it empty.
		data = new JadeVoiceInfo[]{

				//开场 交代背景
				new JadeVoiceInfo("i_scene4_1_bigi", "",
						"这个展厅介绍的insect，是蜻蜓 dragonfly。", "", "", new String[]{"1", "", "oliver", ""}),
				//你们来试试看，滑动滑块，拼出一只 dragonfly
				new JadeVoiceInfo("i_scene4_3_bigi", "",
						"你们来试试看，滑动滑块，拼出一只 dragonfly", "", "game", new String[]{"", "", "oliver", ""}),
				//好的，_____试一试来滑动滑块，拼出dragonfly。Let's slide the puzzle pieces to complete a dragonfly。
				new JadeVoiceInfo("i_scene4_3a_yangyang", "p1[name]p2",
						"好的，_____试一试来滑动滑块，拼出dragonfly。Let's slide the puzzle pieces to complete a dragonfly。",
						"", "game", new String[]{"", "", "henry", ""}),
				//___, 滑动滑块，拼出 dragonfly. Slide the puzzles to complete a dragonfly
				new JadeVoiceInfo("i_scene4_4_yangyang", "[name]p1",
						"___, 滑动滑块，拼出 dragonfly. Slide the puzzles to complete a dragonfly", "", "hint", new String[]{"", "", "henry", ""}),
				//好棒！dragonfly拼好了！
				new JadeVoiceInfo("i_scene4_5_z", "", "好棒！dragonfly拼好了！", "", "", new String[]{"2", "", "grace", ""}),
				//我们来听听讲解吧。Let's hear it explained.
				new JadeVoiceInfo("i_scene4_5a_bigi", "", "我们来听听讲解吧。Let's hear it explained.", "", "", new String[]{"2", "", "oliver", ""}),

				//蜻蜓是昆虫王国的王牌飞行员，它们在高速飞行时，每秒钟可以挥动翅膀 30-50 次，速度可以达到40公里每小时，相当于一辆小汽车的行驶速度。
				new JadeVoiceInfo("i_scene4_6_speaker", "", "蜻蜓是昆虫王国的王牌飞行员，它们在高速飞行时，每秒钟可以挥动翅膀 30-50 次，速度可以达到40公里每小时，相当于一辆小汽车的行驶速度。", "", "", new String[]{"2", "图片上开过一辆小汽车", "林浩", ""}),
				//wow，dragonfly 好厉害呀！
				new JadeVoiceInfo("i_scene4_7_z", "", "wow，dragonfly 好厉害呀！", "", "", new String[]{"2", "", "grace", ""}),
				//小朋友，你们来试试看，在5秒钟里，用最快的速度点击按键，看看能帮蜻蜓挥动几次翅膀？
				new JadeVoiceInfo("i_scene4_9_speaker", "", "小朋友，你们来试试看，在5秒钟里，用最快的速度点击按键，看看能帮蜻蜓挥动几次翅膀？", "", "game", new String[]{"", "", "林浩", ""}),
				//_____来用最快速度点击按键，帮助 dragonfly 挥动翅膀 tap the button as fast as you can to help the dragonfly flap its wings.
				new JadeVoiceInfo("i_scene4_10_yangyang", "[name]p1",
						"_____来用最快速度点击按键，帮助 dragonfly 挥动翅膀 tap the button as fast as you can to help the dragonfly flap its wings.", "", "hint", new String[]{"", "", "henry", ""}),
				//well done！Dragonfly 在相同时间里可以挥动翅膀150-250次呢。是不是比你快多了。
				new JadeVoiceInfo("i_scene4_11_z", "", "well done！Dragonfly 在相同时间里可以挥动翅膀150-250次呢。是不是比你快多了。", "", "", new String[]{"3", "", "grace", ""}),
				//科学家们通过对蜻蜓的研究还发现，它们的翅膀最前端有加厚的部分，可以减少飞行时产生的颤振，科学家们把这个方法应用在了飞机的翅膀上，成功解决了飞机的颤振问题。
				new JadeVoiceInfo("i_scene4_12_speaker", "", "科学家们通过对蜻蜓的研究还发现，它们的翅膀最前端有加厚的部分，可以减少飞行时产生的颤振，科学家们把这个方法应用在了飞机的翅膀上，成功解决了飞机的颤振问题。", "", "", new String[]{"3", "", "林浩", ""}),
				//咦？刚才拼好的拼板图案变了。
				new JadeVoiceInfo("i_scene4_12aaa_yangyang", "", "咦？刚才拼好的拼板图案变了。", "", "", new String[]{"3", "", "henry", ""}),

				//你们再拼一次，就能听新的讲解了。
				new JadeVoiceInfo("i_scene4_12aa_bigi", "", "你们再拼一次，就能听新的讲解了。", "", "game", new String[]{"", "", "oliver", ""}),
				//好的，_____ 我们再来一次，滑动滑块，拼出 dragonfly。Let’s slide the puzzles to complete a dragonfly again.
				new JadeVoiceInfo("i_scene4_12a_yangyang", "p1[name]p2",
						"好的，_____ 我们再来一次，滑动滑块，拼出 dragonfly。Let’s slide the puzzles to complete a dragonfly again.", "", "game", new String[]{"","", "henry", ""}),
				//___, 滑动滑块，拼出 dragonfly. Slide the puzzles to complete a dragonfly
				new JadeVoiceInfo("i_scene4_12b_yangyang", "[i_scene4_4_yangyang]",
						"___, 滑动滑块，拼出 dragonfly. Slide the puzzles to complete a dragonfly", "", "hint", new String[]{"", "", "henry", ""}),
				//yay，又拼出一只 dragonfly
				new JadeVoiceInfo("i_scene4_12c_z", "", "yay，又拼出一只 dragonfly", "", "", new String[]{"4", "", "grace", ""}),
				//大家现在来看看 dragonfly 的生长周期
				new JadeVoiceInfo("i_scene4_13_bigi", "", "大家现在来看看 dragonfly 的生长周期", "", "", new String[]{"4", "", "oliver", ""}),
				//蜻蜓的一生要经历3个阶段，从卵，到幼虫，再到成虫。我们平时看到的蜻蜓点水，其实就是蜻蜓在水中产卵的过程。卵变成小宝宝以后，还要在水里生活一段时间，才能长成有翅膀的蜻蜓。蜻蜓主要吃蚊子，苍蝇等害虫，是对我们有益的昆虫。
				new JadeVoiceInfo("i_scene4_14_speaker", "", "蜻蜓的一生要经历3个阶段，从卵，到幼虫，再到成虫。我们平时看到的蜻蜓点水，其实就是蜻蜓在水中产卵的过程。卵变成小宝宝以后，还要在水里生活一段时间，才能长成有翅膀的蜻蜓。蜻蜓主要吃蚊子，苍蝇等害虫，是对我们有益的昆虫。",
						"", "", new String[]{"4", "", "林浩", ""}),
				//哦，原来dragonfly是这样长大的！
				new JadeVoiceInfo("i_scene4_14a_yangyang", "", "哦，原来dragonfly是这样长大的！", "", "", new String[]{"4", "", "henry", ""}),
				//我们去下一个展厅吧。
				new JadeVoiceInfo("i_scene4_15_smalli", "", "我们去下一个展厅吧。", "", "", new String[]{"4", "", "周子明", ""}),
				//嗯！好的！
				new JadeVoiceInfo("i_scene4_16_all", "", "嗯！好的！", "", "", new String[]{"4", "", "henry&grace", ""}),
		
		};
		
}}
