/*
 * Builds the voice table for game139 as an array of JadeVoiceInfo entries, one per line of spoken
 * text, and stores it in the inherited data field when the class is constructed. Each entry pairs
 * a key with its script text, which mixes Chinese and English.
 */
package com.obmebex.ai.obteno.game.review.game139;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Every call builds a new array and assigns it to data.
     */
    public VoiceInfo() {
        // The thirteen entries follow one pattern. When the fifth argument is empty, the first
        // element of the trailing five-string array is a step number from 0 to 2. When the fifth
        // argument is game, hint, story or response, that element is empty instead. Only the game
        // and hint entries carry [name]p1 as their second argument, and every trailing array ends
        // with C.
        data = new JadeVoiceInfo[]{
  				new JadeVoiceInfo("c_game139_0a_all", "", "c, candle, 蜡烛。/ccc/ candle", "", "", new String[]{
      				 "0", "", "合音", "", "C"}),
        		new JadeVoiceInfo("c_game139_0b_yangyang", "", "candle 的第一个字母是 c", "", "", new String[]{
      				 "0", "", "adam", "", "C"}),

                new JadeVoiceInfo("c_game139_2_yangyang", "", "接下来用，candle，玩个小游戏吧。Let's play a game.", "", "", new String[]{
              				 "1", "", "adam", "", "C"}),
                new JadeVoiceInfo("c_game139_4_yangyang", "", "我们先来把，candle，点燃。first we need to light up the candle.", "", "", new String[]{
                   			 "1", "", "adam", "", "C"}),
                
                new JadeVoiceInfo("c_game139_5_yangyang", "[name]p1", "_____用这根火柴，沿着火柴盒上的虚线划一下，把它点燃。use the match to light up the candle.", "", "game", new String[]{
                		"", "划一下，读错了", "adam", "", "C"}),
                new JadeVoiceInfo("c_game139_6_yangyang", "[name]p1", "____拖住这根火柴，沿着盒子上的虚线划一下，把它点着。let's light up the candle", "", "hint", new String[]{
                     		   "", "", "adam", "", "C"}),
                new JadeVoiceInfo("c_game139_7_yangyang", "", "yay！Candle，点燃了！", "", "story", new String[]{
                    			 "", "", "adam", "", "C"}),
                new JadeVoiceInfo("c_game139_8_z", "", "look，它变成了一个，candle，小精灵，来跟我们玩游戏了。", "", "", new String[]{
                   			 "2", "", "joy", "", "C"}),
                new JadeVoiceInfo("c_game139_9_yangyang", "", "我们要用这个摇杆，帮助，candle，小精灵往上走。注意听打雷声，之后就会下雨，要赶紧躲到雨伞下面避雨哦。", "", "", new String[]{
                				 "2", "读错了，少了，注意听打雷声", "adam", "", "C"}),
                new JadeVoiceInfo("c_game139_10_yangyang", "[name]p1", "____来帮助，candle，小精灵往上走，注意要避开下雨。Help ms. candle  go up, and watch out for the rain.", "", "hint", new String[]{
                 					"", "", "adam", "", "C"}),
                
                new JadeVoiceInfo("c_game139_11_yangyang", "", "游戏结束了！来看看你帮，candle，小精灵走了多远吧。", "", "story", new String[]{
                 				    "", "时间没到被浇灭了", "adam", "", "C"}),
                new JadeVoiceInfo("c_game139_12_yangyang", "", "时间到了！来看看你帮，candle，小精灵走了多远吧。", "", "story", new String[]{
               						  "", "时间到了结束", "adam", "", "C"}),
  				new JadeVoiceInfo("<candle_en>", "", "candle", "", "response", new String[]{
                   					 "", "打雷的音效放一秒之后说", "合音", "", "C"}),
        				}; 
    }
}
