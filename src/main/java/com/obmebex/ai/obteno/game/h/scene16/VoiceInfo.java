/*
 * Builds the voice-line table for scene 16. The constructor fills the inherited data array with
 * JadeVoiceInfo entries, each pairing an id string with mixed Chinese and English text and a
 * four-string array of extra fields. Narrative lines come first in ascending id order, then the
 * entries tagged "responses", grouped under key comments. No other method is declared, so
 * construction is the class's only behavior.
 */
package com.obmebex.ai.obteno.game.h.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses the very type it stores, so a VoiceInfo is itself a JadeVoiceInfo while its data
 * array holds plain JadeVoiceInfo rows.
 */
public class VoiceInfo extends JadeVoiceInfo {
	/**
	 * Each call allocates a new array of new entries, so separate instances share no row objects;
	 * the implicit no-argument base constructor runs first.
	 */
	public VoiceInfo() {
		// Every row follows one argument shape: id, a name pattern, text, an always-empty string,
		// a category, and four extras. The pattern is empty unless the text contains an underscore
		// blank, and it matches the blank's position: the _4_ row uses "[name]p1" with text
		// starting at the blank, while the _10_ row uses "p1[name]p2" with "好的，" before it. Every
		// "game" row is immediately followed by a "hint" row, and the first extra holds "1" to "3"
		// only on narrative rows.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("h_scene16_1_z", "", "yay！我们到了郁金香花园了，honey，在哪里呀？Where is the honey?", "", "", new String[] {"1","","lily",""}), 
				new JadeVoiceInfo("h_scene16_2_smallh", "", "你们有看到蜂巢 /hhh/hive吗？honey 就在那里。", "", "", new String[] {"1","","王小丽",""}), 
				new JadeVoiceInfo("h_scene16_4_yangyang", "[name]p1", "______来看看这里有没有蜂巢 /hhh/hive？Do you see the hive?", "", "game", new String[] {"","","tom",""}), 
				new JadeVoiceInfo("h_scene16_4a_yangyang", "[name]p1", "______来找到蜜蜂的蜂巢 hive, let's find the hive.", "", "hint", new String[] {"","","tom",""}), 
				new JadeVoiceInfo("h_scene16_5_z", "", "That's right！", "", "", new String[] {"2","","lily",""}), 
				new JadeVoiceInfo("h_scene16_6_beeguard", "", "来者何人，你们来这里要做什么？What are you doing here?", "", "", new String[] {"2","","陈大海",""}), 
				new JadeVoiceInfo("h_scene16_7_yangyang", "", "蜜蜂守卫，我们的朋友中毒了，想问你们要一点蜂蜜，honey，来做药。", "", "", new String[] {"2","","tom",""}), 
				new JadeVoiceInfo("h_scene16_8_beeguard", "", "没问题，我们来做一些，honey，给你们，你们先来帮忙采一罐花蜜。We can give you some fresh honey if you pick some nectar for us.", "", "", new String[] {"2","","陈大海",""}), 
				new JadeVoiceInfo("h_scene16_9_beeguard", "", "用这个滴管，放在郁金香花朵上，就可以把花蜜吸出来了。", "", "", new String[] {"2","做个动画演示","陈大海",""}), 
				new JadeVoiceInfo("h_scene16_10_yangyang", "p1[name]p2", "好的，_____来把采蜜的管子放在郁金香上面准备好吧 Can you drag the tool to the tulip?", "", "game", new String[] {"","","tom",""}), 
				new JadeVoiceInfo("h_scene16_11_yangyang", "[name]p1", "_____来把管子放在郁金香上面 Drag the tool to the tulip.", "", "hint", new String[] {"","","tom",""}), 
				new JadeVoiceInfo("h_scene16_13_yangyang", "", "好的，现在来按住别松手，用它吸取郁金香的花蜜 Now let's collect the tulip's nectar.", "", "game", new String[] {"","","tom",""}), 
				new JadeVoiceInfo("h_scene16_14_yangyang", "[name]p1", "_____按住管子别松开，吸取花蜜 Hold on to the tool and collect the tulip's nectar", "", "hint", new String[] {"","","tom",""}), 
				new JadeVoiceInfo("h_scene16_16_yangyang", "p1[name]p2", "很棒！ _____我们把其他的郁金香花蜜也收集起来吧。 Let's collect the other tulips' nectar as well!", "", "game", new String[] {"","","tom",""}),
				new JadeVoiceInfo("h_scene16_17_yangyang", "[name]p1", "_____把其他的郁金香花蜜都采好 Let's collect nectar from the other tulips too.", "", "hint", new String[] {"","","tom",""}),
				new JadeVoiceInfo("h_scene16_18_z", "", "super，罐子装满了。", "", "", new String[] {"3","","lily",""}), 
				new JadeVoiceInfo("h_scene16_19_beeguard", "", "嗯，可以了。但是要把这些花蜜变成蜂蜜 honey，还需要2道工序。让我来给你们讲讲吧。", "", "", new String[] {"3","","陈大海",""}), 
				new JadeVoiceInfo("h_scene16_19a_yangyang", "", "好呀！", "", "", new String[] {"","","tom",""}),
				new JadeVoiceInfo("h_scene16_19b_beeguard", "", "第一步是发酵，蜜蜂，bees，会用自己的肚子来做酿蜜的工厂，他们把采集的花蜜，吞进肚子里，然后再吐出来，反复进行这个过程上百次，让花蜜发酵。", "", "", new String[] {"","加个泡泡","陈大海",""}),
				new JadeVoiceInfo("h_scene16_19c_beeguard", "", "第二步是风干，蜜蜂，bees，会把这些比较稀的蜂蜜，涂在蜂巢的内壁上，然后它们会用翅膀扇风，让蜂蜜，honey，蒸发掉水分，变得更浓稠。这时，甜蜜又好吃的，honey，就做好了。", "", "", new String[] {"","加个泡泡","陈大海",""}),
				new JadeVoiceInfo("h_scene16_19d_z", "", "原来，honey，就是这样做成的呀，小蜜蜂，bees，真能干！", "", "", new String[] {"","","lily",""}), 
				new JadeVoiceInfo("h_scene16_19e_beeguard", "", "我们现在就来一起做，honey。", "", "", new String[] {"","","陈大海",""}), 
				new JadeVoiceInfo("h_scene16_20_z", "", "好呀好呀！Let's do it！", "", "", new String[] {"3","","lily",""}), 
				//key:hive
				new JadeVoiceInfo("h_scene16_game1_right1_all", "","hive 蜂巢","", "responses", new String[] {"","加个泡泡","合音",""}),
				//key:tulip
				new JadeVoiceInfo("h_scene16_game4_wrong1_yangyang", "","这朵花的花蜜已经采过了，try another one","", "responses", new String[] {"","鼻子很塞住","tom",""}),
				new JadeVoiceInfo("h_scene16_game4_wrong2_yangyang", "","no no，这里没有花蜜了。","", "responses", new String[] {"","","tom",""}),
				new JadeVoiceInfo("h_scene16_game4_wrong3_yangyang", "","nope，这朵花里没有花蜜了，look again！","", "responses", new String[] {"","","tom",""}),
				new JadeVoiceInfo("h_scene16_game4_last_z", "","还剩最后一朵，加油！","", "responses", new String[] {"","","lily",""}),
		};
	}
}
