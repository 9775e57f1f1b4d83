/*
 * Lists the two voice lines of the chapter-one finish dialogue. Each line has an empty path, and
 * its spoken text is the third argument.
 */
package com.obmebex.ai.obteno.game.l.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The third array element follows the ID suffix: "joy" goes with _z and "adam" with
        // _yangyang, the same value LDialogueAsset gives its voice.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_chapter1finish_1_z", "", "阳阳，你说村民们得的，lazy，的怪病，会和棒棒糖湖，lollipop lake，的水有关吗？", "", "", new String[] { "", "", "joy", "" }),
                new JadeVoiceInfo("l_chapter1finish_2_yangyang", "", "嗯，有可能，我们先休息一下，然后就去那里调查一下吧。 Let's check it out later.", "", "", new String[] { "", "", "adam", "" }),
        };
    }
    
}
