/*
 * Supplies the scene37b voice clips: an opening line described as an animation demo, one "game"
 * prompt and one "hint" prompt. The last two set the timbre "[name]p1", and their text begins with
 * a blank run of underscores.
 */
package com.obmebex.ai.obteno.game.f.scene37b;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	// @formatter:off
    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            //id,音色,语音文本,语音文本（音译）,类型,[子类型,中文描述,心情,文件]
			new JadeVoiceInfo("f_scene37b_0_yangyang", "", "等一下我追，fox，的时候，可以点一点来帮我跳过障碍。准备好了吗？Let's go！", "", "", new String[] { "", "动画演示", "adam", "" }),
			//游戏
			new JadeVoiceInfo("f_scene37b_1_yangyang", "[name]p1", "_____快抓住逃跑的，fox！Get him！", "", "game", new String[] { "", "", "adam", "" }),
			//提示
			new JadeVoiceInfo("f_scene37b_2_yangyang", "[name]p1", "_____点一点来帮我跳过障碍吧", "", "hint", new String[] { "", "", "adam", "" }),
        };
    }
    // @formatter:on

}
