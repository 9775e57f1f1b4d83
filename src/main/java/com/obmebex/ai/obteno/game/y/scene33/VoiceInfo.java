package com.obmebex.ai.obteno.game.y.scene33;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();

        // Entries 1–4 carry "1" as the first tag element and 7–9 carry "2". Entries 5 and 6 leave
        // it blank and instead have "game" or "hint" plus a "[name]" template that lines up with
        // the "_____" gap in their text.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("y_scene33_1_yangyang","","这里就是监控室！Here's the security room!","","",new String[] {"1", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene33_2_bigy","","Hello, 可以让我们看一下比赛的监控录像吗？Please?","","",new String[] {"1", "", "charlie", "", ""}),
                new JadeVoiceInfo("y_scene33_3_security","","No problem!","","",new String[] {"1", "", "kelvin", "", ""}),
                new JadeVoiceInfo("y_scene33_4_z","","我记得当时是一只牦牛，/yyy/yak，工作人员把冰激凌拿走的。","","",new String[] {"1", "", "joy", "", ""}),
                new JadeVoiceInfo("y_scene33_5_yangyang","p1[name]p2","嗯，_____ 我们在监控录像里找找，yak，在哪里吧。Let's look in the video for the yak.","","game",new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene33_6_yangyang","[name]p1","_____ 在监控录像里找一找，yak. Let's find the yak in the video.","","hint",new String[] {"", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene33_7_z","","Yay! Found him!","","",new String[] {"2", "", "joy", "", ""}),
                new JadeVoiceInfo("y_scene33_8_yangyang","","Look! 他往冰激凌里面放了东西。He put something in our ice cream!","","",new String[] {"2", "", "adam", "", ""}),
                new JadeVoiceInfo("y_scene33_9_bigy","","原来是这只，/yyy/yak，做的手脚。It was him!","","",new String[] {"2", "", "charlie", "", ""})
                };
    }

}
