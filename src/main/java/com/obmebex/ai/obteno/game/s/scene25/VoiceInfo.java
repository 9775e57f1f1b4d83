/*
 * Holds the voice lines of scene 25, one entry per clip key, with subtitle text mixing Chinese and
 * English. The fifth field tags a line as "game", "hint" or "response", or leaves it empty. The
 * four-field array holds a character name in its third field. A joint line uses "adam&joy" there,
 * and the two answer entries use "合音".
 */
package com.obmebex.ai.obteno.game.s.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("s_scene25_6_bigs", "", "我们来按一按这个圆形按钮，打开盖子吧。Let's press the button to open the cover!", "", "game",
                new String[]{"", "", "charlie", ""}),

            new JadeVoiceInfo("s_scene25_7_yangyang", "p1[name]p2", "好，____按一按左边的圆形按钮，打开盖子。Can you press the button?", "","game",
                new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene25_8_yangyang", "[name]p1", "_____按一按圆形的按钮，打开盖子。Press the button to open the cover.", "", "hint",
                new String[] { "", "", "adam", "" }),

            new JadeVoiceInfo("s_scene25_10_bigs", "", "这是为了防止按键被不小心碰到，设置的一个保护装置。", "", "",
                new String[] { "2", "", "charlie", "" }),

            new JadeVoiceInfo("s_scene25_11_bigs", "", "需要用下面的4个方向键，让小球走过这个S的标记，才能打开盖子。", "", "game",
                new String[] { "2", "", "charlie", "" }),

            new JadeVoiceInfo("s_scene25_12_yangyang", "p1[name]p2", "好，_____用下面的方向键，让小球走过这个S的标记。Can you move the ball with the buttons below to write an S?", "", "game",
                new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene25_13_yangyang", "[name]p1", "_____用下面的方向键，让小球走过S的标记。Write an S with the ball using the buttons below.", "", "hint",
                new String[] { "", "", "adam", "" }),

            new JadeVoiceInfo("s_scene25_14_z", "", "yay！盖子上的S标记亮起来了。", "", "",
                new String[] { "3", "", "joy", "" }),

            new JadeVoiceInfo("s_scene25_15_yangyang", "", "盖子打开了。The cover is open!", "", "",
                new String[] { "3", "", "adam", "" }),

            new JadeVoiceInfo("s_scene25_17_smalls", "", "这是电路板，你们看，上面的黑色部分被污染了。Part of the circuit is damaged!", "", "",
                new String[] { "3", "", "yolanda", "" }),

            new JadeVoiceInfo("s_scene25_18_smalls", "", "我们来点一点下面的蓝色清洁器，把这些黑色粒子清除。We need to remove all the black spots!", "", "game",
                new String[]{"", "", "yolanda", ""}),

            new JadeVoiceInfo("s_scene25_19_yangyang", "p1[name]p2", "好，____点一点下面的蓝色清洁器，清除黑色粒子。Can you tap the blue cleaner to remove all the black spots?", "", "game",
                new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene25_20_yangyang", "[name]p1", "_____点击蓝色清洁器，清除黑色粒子。Clean all the black spots by tapping the blue cleaner.", "", "hint",
                    new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene25_21_z", "", "超级棒！黑色粒子都被清除了。All the black spots are removed!", "", "",
                new String[]{"4", "", "joy", ""}),

            new JadeVoiceInfo("s_scene25_22_smalls", "", "你们做的不错，Good work! 再来把中间损坏的蓝色芯片也换一下。Let's replace the damaged blue chip in the middle.", "", "",
                new String[]{"4", "", "yolanda", ""}),

            new JadeVoiceInfo("s_scene25_24_bigs", "", "你们把芯片放到电路板上吧。Please put the chip onto the circuit board.", "", "game",
                new String[]{"", "", "charlie", ""}),

            new JadeVoiceInfo("s_scene25_25_yangyang", "[name]p1", "____来把芯片放到电路板上。Can you put the chip onto the circuit board?", "", "hint",
                new String[]{"", "", "adam", ""}),

            new JadeVoiceInfo("s_scene25_26_z", "", "放好了！It’s done!", "", "",
                new String[]{"5", "", "joy", ""}),

            new JadeVoiceInfo("s_scene25_29_bigs", "", "太阳能板，the solar panel，的电路修好了，它重新开始工作了。The solar panel is working again!", "", "",
                new String[]{"5", "", "charlie", ""}),

            new JadeVoiceInfo("s_scene25_30_all", "", "yay！", "", "",
                new String[]{"5", "", "adam&joy", ""}),

            new JadeVoiceInfo("s_scene25_31_yangyang", "", "看，太阳能板里出来了一张 /sss/solar panel，太阳能板，的能量卡片。An energy card", "", "",
                new String[]{"5", "", "adam", ""}),

            new JadeVoiceInfo("s_scene25_32_z", "", "超棒！solar panel，太阳能板", "", "",
                new String[]{"5", "", "joy", ""}),

            new JadeVoiceInfo("<s>", "", "s", "", "response",
                new String[]{"", "走过S标记", "合音", ""}),

            new JadeVoiceInfo("<solar_panel_en>", "", "solar panel", "", "response",
                new String[]{"", "清除黑色粒子", "合音", ""}),
		};
	}

}
