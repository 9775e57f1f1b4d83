/*
 * Holds scene 21's nine voice lines, keyed t_scene21_<index>_<speaker> with indexes 1 to 9. Each
 * entry carries subtitle text, which is Chinese only in some entries and Chinese followed by
 * English in others. It also carries a four-string array whose third item names the speaker and
 * whose first item is "1", "2" or "3".
 */
package com.obmebex.ai.obteno.game.t.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first array item never falls as the index rises: entries 1 to 3 use "1", entries 4
        // and 5 use "2", and entries 6 to 9 use "3".
        data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("t_scene21_1_z", "", "咦？怎么没打开呢？Why didn't it open?", "", "",
					new String[] { "1", "", "joy", "" }),
			new JadeVoiceInfo("t_scene21_2_turtlepriest", "",
					"哦，我知道了，可能是由于，time，错乱了，月亮的形状不对了。", "", "",
					new String[] { "1", "", "老头", "" }),
			new JadeVoiceInfo("t_scene21_3_z", "", "这是什么意思呀？What does this mean?", "", "",
					new String[] { "1", "", "joy", "" }),
			new JadeVoiceInfo("t_scene21_4_turtlepriest", "",
					"月亮是绕着地球转的一个圆球，它本身是不发光的，我们在夜晚看到月亮，亮亮的，是因为有太阳光照在上面。随着月亮绕着地球转动，太阳光能照到月亮上的地方也不一样，所以我们看到的月亮形状也会一直变化。",
					"", "", new String[] { "2", "", "老头", "" }),
			new JadeVoiceInfo("t_scene21_5_turtlepriest", "",
					"月亮绕地球转一圈大概需要一个月，每个月我们看到的月亮，也会从弯弯的月牙变成一个大圆盘，再变回弯弯的月牙。", "", "",
					new String[] { "2", "", "老头", "" }),
			new JadeVoiceInfo("t_scene21_6_turtlepriest", "",
					"现在由于，time，错乱了，今天本来应该是月牙形状的月亮，现在变成了圆盘的形状，所以没能把书打开。", "", "",
					new String[] { "3", "", "老头", "" }),
			new JadeVoiceInfo("t_scene21_7_yangyang", "", "原来是这样啊，那我们怎么办？What should we do now?", "", "",
					new String[] { "3", "", "adam", "" }),
			new JadeVoiceInfo("t_scene21_8_turtlepriest", "", "我有办法，大家跟我来! Follow me!", "", "",
					new String[] { "3", "", "老头", "" }),
			new JadeVoiceInfo("t_scene21_9_all", "", "好！", "", "",
					new String[] { "3", "", "adam&joy", "" }) };
    }

}
