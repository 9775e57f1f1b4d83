/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game209;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Entries run in id order from suffix 1 to 9, then two single-letter entries whose ids are
        // wrapped in angle brackets; only those two carry "responses" in the fifth argument, while
        // entries 8 and 9 carry "hint" and "story" and the rest leave it empty.
        data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("l_game209_1_z", "", "哇，L小镇的图书馆，library，里面有好多书呀。There are a lot of books.", "", "", new String[] { "1", "", "joy", "", "L" }),
        		new JadeVoiceInfo("l_game209_2_yangyang", "", "嗯，library，就是存放很多很多书的地方，人们可以把，library，里的书借回家去读，看完以后再还回来。", "", "", new String[] { "1", "", "adam", "", "L" }),
        		new JadeVoiceInfo("l_game209_3_z", "", "哦，这些应该就是还回来的。", "", "", new String[] { "1", "", "joy", "", "L" }),
        		new JadeVoiceInfo("l_game209_4_yangyang", "", "是的，library，的管理员，lion 先生，拜托我们帮他把这些书都整理好。", "", "", new String[] { "1", "", "adam", "", "L" }),
        		new JadeVoiceInfo("l_game209_5_z", "", "没问题！No problem！", "", "", new String[] { "1", "", "joy", "", "L" }), 
        		new JadeVoiceInfo("l_game209_6_yangyang", "", "这里有字母L和字母K的书架，我们要整理的书，会用这条传送带送过来，要根据书上的字母，像这样左右滑动，把字母L的书，向左划收到字母L的书架上，字母K的书，往右划收到字母K的书架上。如果书上是其他的字母，我们这次先不用整理。", "", "", new String[] { "2", "", "adam", "", "L" }),
				new JadeVoiceInfo("l_game209_7_yangyang", "", "来看看你的整理速度快不快。Let's tidy up!", "", "", new String[] { "2", "", "adam", "", "L" }),
				new JadeVoiceInfo("l_game209_8_yangyang", "[name]p1", "_____根据书上的字母，把它们归类放到书架上。Sort the books!", "", "hint", new String[] { "", "", "adam", "", "L" }),
				new JadeVoiceInfo("l_game209_9_yangyang", "", "time's up，来看看你的速度快不快！", "", "story", new String[] { "", "", "adam", "", "L" }),
        		new JadeVoiceInfo("<k>", "", "k", "" , "responses", new String[] { "", "", "合音", "", "L" }),
				new JadeVoiceInfo("<l>", "", "l", "" , "responses", new String[] { "", "", "合音", "", "L" }),
        };
    }

}
