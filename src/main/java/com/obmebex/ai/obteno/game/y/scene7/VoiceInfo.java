/*
 * Lists the seventh Y scene's voiced lines: the opening dialogue, the prompt and hint of the fairy
 * search, two right-answer calls and five wrong-answer responses. Each entry gives a key, a name
 * template, the spoken text, a role such as game, hint or response, and a five-string metadata
 * array whose first element is 1, 2 or empty. The world speaks y_scene7_2 in setupStage and
 * supplies y_scene7_3 as the idle hint. The right1 and right2 lines are what matchRightAnswer
 * plays for fairyBy and fairySy.
 */
package com.obmebex.ai.obteno.game.y.scene7;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 【作品名Y】大小Y
 * 
 */
public class VoiceInfo extends JadeVoiceInfo {
			
	public VoiceInfo() {
        // The _____ gap in the game and hint texts matches the [name] marker in their templates.
        // In p1[name]p2 the marker sits between two parts, and in [name]p1 it comes first, just as
        // the gap does in each sentence.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("y_scene7_1_z", "", "啊！我看到大小Y精灵了，They're over there.", "", "", new String[]{"1","","mira","",""}),
                new JadeVoiceInfo("y_scene7_2_yangyang", "p1[name]p2", "嗯，_____ 你看到他们了吗？把大小Y精灵找出来吧。Let's find the Y fairies.", "", "game", new String[]{"","","owen","",""}),
                new JadeVoiceInfo("y_scene7_3_yangyang", "[name]p1", "_____ 来找到大小Y精灵。Find the Y fairies.", "", "hint", new String[]{"","","owen","",""}),
                new JadeVoiceInfo("y_scene7_4_z", "", "大小Y精灵！", "", "", new String[]{"2","","mira","",""}),
                new JadeVoiceInfo("y_scene7_5_bigy", "", "小z！", "", "", new String[]{"2","","felix","",""}),
                new JadeVoiceInfo("y_scene7_6_z", "", "你们能回魔法学院去帮忙修复小岛吗？We need your help!", "", "", new String[]{"2","","mira","",""}),
                new JadeVoiceInfo("y_scene7_7_bigy", "", "No problem! 等晚上的厨神大赛结束，我们就一起回去。", "", "", new String[]{"2","","felix","",""}),
                new JadeVoiceInfo("y_scene7_8_yangyang", "", "Yay!", "", "", new String[]{"2","","owen","",""}),
                new JadeVoiceInfo("y_scene7_9_z", "", "那我们先去玩一会吧。", "", "", new String[]{"2","","mira","",""}),
                new JadeVoiceInfo("y_scene7_10_yangyang", "", "Okay!", "", "", new String[]{"2","","owen","",""}),
                new JadeVoiceInfo("y_scene7_game1_right1_all", "", "Big Y fairy", "", "response",new String[]{"","","合音","",""}),
                new JadeVoiceInfo("y_scene7_game1_right2_all", "", "Small Y fairy", "", "response",new String[]{"","","合音","",""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"","","合音","",""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"","","合音","",""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"","","合音","",""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"","","合音","",""}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"","","合音","",""}),
		};
	}
}
