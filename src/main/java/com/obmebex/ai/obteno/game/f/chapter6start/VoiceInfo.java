/*
 * Holds the chapter-six start scene's two voice lines, keyed by clip name with subtitle text and a
 * "joy" or "adam" tag; only the first line carries "[name]p1" in its second field.
 */
package com.obmebex.ai.obteno.game.f.chapter6start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo( "f_chapter6start_1_yangyang" , "[name]p1" , "_____欢迎回来，Welcome back 我们要快点找到养蜂场。小狐狸，fox，可能就藏在里面。Let's go find the fox" , "" , "" , new String[] {"", "", "adam", ""} ),
            new JadeVoiceInfo( "f_chapter6start_2_z" , "" , "嗯，加油加油！You can do it!" , "" , "" , new String[] {"", "", "joy", ""} ),

        };
    }

}
