/*
 * Lists the sound effects for review.game14 as JadeEffectInfo rows of name, MUSIC type, file path
 * and a Chinese note saying when the sound plays.
 */
package com.obmebex.ai.obteno.game.review.game14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {


        // Only bgm, touch_down_5 and wrong_answer_10 give a file path, with the music under
        // /audio/bgm and the other two under /audio/effect. The remaining eleven rows leave the
        // path empty and keep just their name and note. All fourteen rows use the MUSIC type,
        // including the background track.
        data = new JadeEffectInfo[]{
		new JadeEffectInfo("bgm","MUSIC","/audio/bgm/bgm_34.mp3",""),
     		//---------------------------------play背景，选择出现-----------------------------------------------------------
        	new JadeEffectInfo("come_up","MUSIC","","框里出现一半字母"),
        	new JadeEffectInfo("select_in","MUSIC","","木板选项出现"),
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择（除了点击颜料瓶之外都用这个）"),
            new JadeEffectInfo("wrong_answer_10", "MUSIC", "/audio/effect/wrong_answer_10.mp3", "错误答案摇一摇并返回"),
            new JadeEffectInfo("right_answer","MUSIC","","正确选项到框里"),
            new JadeEffectInfo("disappear","MUSIC","","拼好的拼板逐渐消失"),
            new JadeEffectInfo("come_up_1","MUSIC","","颜料瓶从上面下来"),
            new JadeEffectInfo("touch_down","MUSIC","","点击颜料瓶"),
            new JadeEffectInfo("wrong_answer","MUSIC","","选择错误位置颜料闪一闪消失"),
            new JadeEffectInfo("star_3","MUSIC","","选择正确位置颜料涂上去"),
            new JadeEffectInfo("animation","MUSIC","","全部涂完之后桥开始变色开始放"),
            new JadeEffectInfo("water_2","MUSIC","","水循环"),
            //---------------------------------play通过桥成功----------------------------------------------------------
            new JadeEffectInfo("animation_1","MUSIC","","点击任何一个车的木板开始放")
                                                                                                                                    
                };
    }
}
