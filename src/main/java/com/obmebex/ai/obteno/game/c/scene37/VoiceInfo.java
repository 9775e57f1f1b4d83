/*
 * Declares the three voice lines of scene 37.
 */
package com.obmebex.ai.obteno.game.c.scene37;

import com.obmebex.gdx.jade.JadeVoiceInfo;

// 配音信息类，定义场景中的所有配音
public class VoiceInfo extends JadeVoiceInfo {

    // 所有需要预加载的配音信息
    public VoiceInfo() {
        // Each entry holds an id, the spoken text and a four-item string array whose third item is
        // a name, for example "tom" for c_scene37_2_cat.
        this.data = new JadeVoiceInfo[] {
	            new JadeVoiceInfo(
			            "c_scene37_1_snowman", "", "这里就是他的家了, 里面太热了，我就不进去了。",
			            "", "", new String[] { "1", "", "番茄", "" }),
	            new JadeVoiceInfo(
			            "c_scene37_2_cat", "", "好的，谢谢你，雪人。Thank you!",
			            "", "", new String[] { "1", "", "tom", "" }),
	            new JadeVoiceInfo(
			            "c_scene37_3_all", "", "bye bye！",
			            "", "", new String[] { "1", "", "ben&lily&tom", "" }),
        };
    }
}
