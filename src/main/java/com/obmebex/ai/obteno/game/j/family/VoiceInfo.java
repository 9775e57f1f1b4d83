/*
 * Builds this game's voice-line table: the constructor fills the inherited data field with
 * JadeVoiceInfo rows. Each row holds a key, a pattern string, the text, an empty string, a
 * category and a four-string array. Six rows come first, each with an empty category and the
 * number 1 in the first array element. Every row after them has the category response, an empty
 * pattern and an empty number.
 */
package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Adds no members beyond its constructor; everything it contributes is the row array set into
 * data.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * All response rows share one name in the third array element. The second element is empty
     * except for free-text notes on <garlic_en> and <jaguar_en>. The array is assigned fresh on
     * each construction.
     */
    public VoiceInfo() {
    	// Word rows come in pairs keyed <word_en> and <word_zh>. The English text is the key word
    	// with underscores read as spaces, as honeydew_melon gives honeydew melon, and the Chinese
    	// text is the same word in Chinese. Juice and jeep are keyed j_family_juice_en and the
    	// like, without angle brackets. The Chinese halves of jaguar through jump sit after the
    	// juice, jeep and jasmine rows, so a pair is tied only by key. After them come <j>, ten
    	// <right_...> rows and seven <wrong_...> rows.
    	data = new JadeVoiceInfo[] {
    			new JadeVoiceInfo("j_family_1_yangyang", "", "我们一起来把大J精灵救出来吧。Let's set the big J fairy free.", "", "", new String[] { "1", "", "adam", "" }) , 
    			new JadeVoiceInfo("j_family_2_yangyang", "", "看，上面的圆圈里出现了图案，是，japan，的国旗，现在我们要在两边，找到跟它有关的按钮，就是这个，Japan，的地图。", "", "", new String[] { "1", "", "adam", "" }) , 
    			new JadeVoiceInfo("j_family_3_yangyang", "", "圆圈里还会出现字母，这次我们要找的，是用这个字母打头的单词。是，jump。", "", "", new String[] { "1", "", "adam", "" }) , 
    			new JadeVoiceInfo("j_family_4_yangyang", "", "你每答对一题，圆圈就会亮起来一小段，等整个圆圈都亮了，大J精灵就能出来了。", "", "", new String[] { "1", "", "adam", "" }) , 
    			new JadeVoiceInfo("j_family_5_yangyang", "", "我们来比一比，看看谁能让大J精灵先出来吧。", "", "", new String[] { "1", "", "adam", "" }) , 
    			new JadeVoiceInfo("j_family_6_yangyang", "", "yay！大J精灵出来了！", "", "", new String[] { "1", "", "adam", "" }) , 

    			new JadeVoiceInfo("<garlic_en>", "", "garlic", "", "response", new String[] { "", "备选项用在j里面", "合音", "" }) , 
    			new JadeVoiceInfo("<honeydew_melon_en>", "", "honeydew melon", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<iguana_en>", "", "iguana", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<inside_en>", "", "inside", "", "response", new String[] { "", "", "合音", "" }) , 
    			
    			new JadeVoiceInfo("<garlic_zh>", "", "大蒜", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<honeydew_melon_zh>", "", "白兰瓜", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<iguana_zh>", "", "鬣蜥", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<inside_zh>", "", "里面", "", "response", new String[] { "", "", "合音", "" }) , 
    			
    			new JadeVoiceInfo("<j>", "", "j", "", "response", new String[] { "", "", "合音", "" }) , 
    			
    			new JadeVoiceInfo("<jaguar_en>", "", "jaguar", "", "response", new String[] { "", "选对以后报单词", "合音", "" }) , 
    			new JadeVoiceInfo("<jam_en>", "", "jam", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<japan_en>", "", "japan", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jelly_en>", "", "jelly", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jellyfish_en>", "", "jellyfish", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jewelry_en>", "", "jewelry", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jump_en>", "", "jump", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jasmine_en>", "", "jasmine", "", "response", new String[] { "", "", "合音", "" }) , 
    			
    			new JadeVoiceInfo("j_family_juice_en", "", "juice", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("j_family_jeep_en", "", "jeep", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("j_family_juice_zh", "", "果汁", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("j_family_jeep_zh", "", "吉普车", "", "response", new String[] { "", "", "合音", "" }) , 

    			new JadeVoiceInfo("<jasmine_zh>", "", "茉莉花", "", "response", new String[] { "", "", "合音", "" }) , 

    			new JadeVoiceInfo("<jaguar_zh>", "", "美洲豹", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jam_zh>", "", "果酱", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<japan_zh>", "", "日本", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jelly_zh>", "", "果冻", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jellyfish_zh>", "", "水母", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jewelry_zh>", "", "首饰", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<jump_zh>", "", "跳", "", "response", new String[] { "", "", "合音", "" }) , 
    			
    			new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<right_great>", "", "great", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] { "", "", "合音", "" }) , 
    			new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "" }) , 

    	};
    }
}
