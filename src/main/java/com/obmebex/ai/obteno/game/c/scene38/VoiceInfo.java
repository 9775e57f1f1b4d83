/*
 * Declares the seven voice lines of scene 38, with ids numbered from c_scene38_2 to c_scene38_8.
 * Several lines give Chinese text followed by an English sentence.
 */
package com.obmebex.ai.obteno.game.c.scene38;

import com.obmebex.gdx.jade.JadeVoiceInfo;

// 配音信息类，定义场景中的所有配音
public class VoiceInfo extends JadeVoiceInfo {

    // 所有需要预加载的配音信息
    public VoiceInfo() {
        // Each entry holds an id, the spoken text and a four-item string array. The third item of
        // that array is a name, for example "lily" for the two ids ending in _z. All four _boy
        // entries share one name.
        this.data = new JadeVoiceInfo[] {
	            new JadeVoiceInfo(
			            "c_scene38_2_boy", "", "你们找谁呀？",
			            "", "", new String[] { "1", "", "张小明", "" }),
	            new JadeVoiceInfo(
			            "c_scene38_3_z", "", "是雪人带我们来的，我们想找你的爸爸妈妈帮忙。Are your parents home?",
			            "", "", new String[] { "1", "", "lily", "" }),
	            new JadeVoiceInfo(
			            "c_scene38_4_boy", "", "哦，他们现在不在家。",
			            "", "", new String[] { "1", "", "张小明", "" }),
	            new JadeVoiceInfo(
			            "c_scene38_5_yangyang", "", "小朋友，你怎么了，为什么哭得这么伤心呀。What happened?",
			            "", "", new String[] { "1", "", "ben", "" }),
	            new JadeVoiceInfo(
			            "c_scene38_6_boy", "", "今天是我的生日，可是爸爸妈妈都不在家，只有我一个人。No one’s home for my birthday!",
			            "", "", new String[] { "1", "", "张小明", "" }),
	            new JadeVoiceInfo(
			            "c_scene38_7_z", "", "我们来陪你过生日，一起等爸爸妈妈回来好不好？We can celebrate your birthday with you!",
			            "", "", new String[] { "1", "", "lily", "" }),
	            new JadeVoiceInfo(
			            "c_scene38_8_boy", "", "好！",
			            "", "", new String[] { "1", "", "张小明", "" }),
        };
    }
}
