/*
 * Lists the voice lines for the song.learn game: nine tutorial steps spoken by the guide fairy,
 * two clap counts, and the lines for asking for microphone permission and for when it is refused.
 */
package com.obmebex.ai.obteno.game.song.learn;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// In each entry the third string is the spoken text. The string pair tells when the line
		// plays and which control it points at, with 无 meaning none. v_clap_1 and v_clap_2 say
		// "one" and "two", matching the two claps that v_tutorial_3 says come before singing
		// starts.
		this.data = new JadeVoiceInfo[] {
			new JadeVoiceInfo("v_tutorial_1", "", "你好呀，我是小精灵Joy。今天我们来唱 letter A song。先来听一听第一句吧", "", "", 
				new String[] { "一进界面就说",  "无" } ),
			new JadeVoiceInfo("v_tutorial_2", "", "好棒哦，你听清楚了吗？如果没听清楚，可以点一点这里，再听一遍", "", "", 
				new String[] { "第一句放好之后，强制点击",  "播放原唱键" } ),
			new JadeVoiceInfo("v_tutorial_3", "", "学会了吗？现在可以点一点这个小麦克风，跟唱一遍。听到两个拍手声过了以后，就可以开始了。", "", "", 
				new String[] { "重放结束之后，强制点击",  "录音键" } ),
			new JadeVoiceInfo("v_tutorial_4", "", "A for apple,  /aa/ apple，/aaa/ apple", "", "", 
				new String[] { "一边录音，一边放 Joy 唱的",  "无" } ),
			new JadeVoiceInfo("v_tutorial_5", "", "你有跟着我一起唱吗？让我们来听一听。点一点这里，就能听到你的录音了。", "", "", 
				new String[] { "录完之后放",  "播放录音键" } ),
			new JadeVoiceInfo("v_tutorial_6", "", "如果觉得可以唱的更好，可以再点一下小麦克风，再唱一遍哦。practice makes perfect.", "", "", 
				new String[] { "录完之后放",  "录音键" } ),
			new JadeVoiceInfo("v_tutorial_7", "", "如果你已经学会了第一句，可以点一点这个箭头，开始下一句。", "", "", 
				new String[] { "录完之后放",  "右边的箭头" } ),
			new JadeVoiceInfo("v_tutorial_8", "", "你超棒的，我们来把后面的儿歌一起唱完吧。", "", "", 
				new String[] { "第二页录完之后",  "无" } ),
			new JadeVoiceInfo("v_tutorial_9", "", "yay！真不错。试试看点这个绿色的按键，合成录音，来听一听自己的作品吧。", "", "", 
				new String[] { "第二页录完之后",  "合成键" } ),
			new JadeVoiceInfo("v_clap_1", "", "一", "", "", 
				new String[] { "",  "" } ),
			new JadeVoiceInfo("v_clap_2", "", "二", "", "", 
				new String[] { "",  "" } ),
			new JadeVoiceInfo("v_permission_request", "", "请允许打开麦克风，就可以录儿歌了。", "", "", 
				new String[] { "请求权限",  "" } ),
			new JadeVoiceInfo("v_permission_denied", "", "好可惜，没有打开麦克风权限，现在不能唱儿歌哦。", "", "", 
				new String[] { "权限请求被拒绝",  "" } ),
        };
	}

}
