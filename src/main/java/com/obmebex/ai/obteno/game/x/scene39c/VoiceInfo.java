/*
 * Registers the four voice lines of scene 39c by key, each with its spoken text and a four-field
 * string array.
 */
package com.obmebex.ai.obteno.game.x.scene39c;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    // @formatter:off

    public VoiceInfo(){
        // Keys 22 and 23 carry a [name]p1 prefix and game or hint tags. The drag stage plays 22
        // when it prepares and 23 from its end-action factory. Only 20 and 21 set the first extra
        // field to 1.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("x_scene39c_20_yangyang", "", "我们已经知道藏在里面的是一只fox，你别装了，快出来吧。Come out!", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("x_scene39c_21_z", "", "阳阳，这里有条拉链。I found a zipper!", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("x_scene39c_22_yangyang", "[name]p1", "_____ 我们来试试拉开拉链，看看能不能把 t-rex的头打开。Let's unzip the t-rex.", "", "game", new String[] { "", "", "adam", "" }),
                new JadeVoiceInfo("x_scene39c_23_yangyang", "[name]p1", "_____ 拉开拉链，把 t-rex 的头打开。Let's unzip it.", "", "hint", new String[] { "", "", "adam", "" })
        };
    }

    // @formatter:on

}
