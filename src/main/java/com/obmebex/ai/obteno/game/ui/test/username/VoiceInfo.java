/*
 * Defines the voice entries with ids "1" to "5", which are the keys the test tab requests from the
 * asset. Each entry pairs a pattern containing a [test] marker with a line of text that has a run
 * of underscores, and each entry has the same remaining fields.
 */
package com.obmebex.ai.obteno.game.ui.test.username;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("1" , "[test]p1",
                "_____我们来试试吧",
                "","game", new String[]{"", "", "adam", "", ""}),

                new JadeVoiceInfo("2" , "[test]p1",
                "_____来找到所有蚂蚁",
                "","game", new String[]{"", "", "adam", "", ""}),

                new JadeVoiceInfo("3" , "p1[test]p2",
                "太好了，____把电池放进机器里",
                "","game", new String[]{"", "", "adam", "", ""}),

                new JadeVoiceInfo("4" , "p1[test]p2",
                "我们开始吧_____按住呼吸圈不要松开",
                "","game", new String[]{"", "", "adam", "", ""}),

                new JadeVoiceInfo("5" , "[test]p1",
                "_____来把镜子上的毯子拿掉",
                "","game", new String[]{"", "", "adam", "", ""})


        };
    }


}
