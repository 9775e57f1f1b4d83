/*
 * Holds the chapter-seven start scene's two voice lines, keyed by clip name with subtitle text and
 * a "joy" or "adam" tag; only the first line carries "[name]p1".
 */
package com.obmebex.ai.obteno.game.f.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo( "f_chapter7start_1_yangyang" , "[name]p1" , "____ 你休息好了吗？are you ready？我们快去抓住那只狡猾的fox。" , "" , "" , new String[] {"", "", "adam", ""} ),
            new JadeVoiceInfo( "f_chapter7start_2_z" , "" , "嗯，马上出发吧！Let’s go catch the fox！" , "" , "" , new String[] {"", "", "joy", ""} ),

        };
    }

}
