/*
 * Fills the voice-line table for game240 with JadeVoiceInfo entries built in the constructor. Each
 * entry has an id, a source field, text, two empty strings, a category (empty, hint, story or
 * response) and a five-string array ending in M. Eleven entries point their source at an mp3 under
 * /review/game219/ whose file name is the entry id with game240 swapped for game219.
 */
package com.obmebex.ai.obteno.game.review.game240;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The hint entry m_game240_6_yangyang has the source [name][m_game240_6_yangyang_p1], which
     * names the last entry; that entry's text matches the hint minus the leading _____ blank.
     * Entries 4 and 7 leave the source empty, and only the first five lines carry 1 in the array's
     * first slot.
     */
    public VoiceInfo() {
        // The parent constructor runs before data is set, so the table below overwrites the
        // inherited field.
        super();
        // @formatter:off
        this.data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("m_game240_1_z", "/review/game219/m_game219_1_z.mp3", "阳阳，我们之前走过的迷宫，maze，好好玩呀。The mazes are fun！","","", new String[]{"1","","joy","","M"}),
				new JadeVoiceInfo("m_game240_2_yangyang", "/review/game219/m_game219_2_yangyang.mp3", "嗯，想不想再来玩一个走迷宫，maze，的游戏？","","", new String[]{"1","","adam","","M"}),
				new JadeVoiceInfo("m_game240_3_z", "/review/game219/m_game219_3_z.mp3", "yes!","","", new String[]{"1","","joy","","M"}),
				new JadeVoiceInfo("m_game240_4_yangyang", "", "我们像这样，按住带方向的圆圈，来移动小球，帮它走到绿色箭头的地方，就能走出，maze了。","","", new String[]{"1","","adam","","M"}),
				new JadeVoiceInfo("m_game240_5_yangyang", "/review/game219/m_game219_5_yangyang.mp3", "准备好了吗？我们现在开始。Let's start!","","", new String[]{"1","","adam","","M"}),
				new JadeVoiceInfo("m_game240_6_yangyang", "[name][m_game240_6_yangyang_p1]", "_____按住带方向的圆圈来移动小球，帮它走出，maze。Move the ball to the exit.","","hint", new String[]{"","","adam","","M"}),
				new JadeVoiceInfo("m_game240_7_yangyang", "", "wonderful！你通关了！","","story", new String[]{"","","adam","","M"}),
				new JadeVoiceInfo("m_game240_game1_right1_z", "/review/game219/m_game219_game1_right1_z.mp3", "yay！走出了，maze！","","response", new String[]{"","","joy","","M"}),
				new JadeVoiceInfo("m_game240_game1_right2_z", "/review/game219/m_game219_game1_right2_z.mp3", "我们从，maze，出来了！","","response", new String[]{"","","joy","","M"}),
				new JadeVoiceInfo("m_game240_game1_right3_z", "/review/game219/m_game219_game1_right3_z.mp3", "maze，真好玩！","","response", new String[]{"","","joy","","M"}),
				new JadeVoiceInfo("m_game240_game1_right4_yangyang", "/review/game219/m_game219_game1_right4_yangyang.mp3", "maze，好有趣呀！","","response", new String[]{"","","adam","","M"}),
				new JadeVoiceInfo("m_game240_game1_right5_yangyang", "/review/game219/m_game219_game1_right5_yangyang.mp3", "我们走出，maze了。","","response", new String[]{"","","adam","","M"}),
				new JadeVoiceInfo("m_game240_game1_right6_yangyang", "/review/game219/m_game219_game1_right6_yangyang.mp3", "超棒，maze，都难不倒你！","","response", new String[]{"","","adam","","M"}),
				new JadeVoiceInfo("m_game240_6_yangyang_p1", "/review/game219/m_game219_6_yangyang_p1.mp3", "按住带方向的圆圈来移动小球，帮它走出，maze。Move the ball to the exit.","","hint", new String[]{"","","adam","","M"})
                
        };
        // @formatter:on
    }

}
