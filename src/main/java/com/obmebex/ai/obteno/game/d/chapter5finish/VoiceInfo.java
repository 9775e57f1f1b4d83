/*
 * Holds the two voice lines of the chapter 5 finish scene, each keyed by a clip id that begins
 * with the scene name.
 */
package com.obmebex.ai.obteno.game.d.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
       // Both entries leave the second field empty; in the trailing array, the _z id carries "joy"
       // and the _yangyang id carries "adam" in the third slot.
       data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "d_chapter5finish_1_z", "", "皇后太坏了，The queen is so bad! 她给小d精灵下毒，还把大D精灵变成了一只，duck，抓走了。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo( "d_chapter5finish_2_yangyang", "", "嗯，我们不会放过坏皇后，We will catch her. 先休息一会，回来以后就一起去dark lake，找大D精灵。", "", "", new String[]{"", "", "adam", ""}),
       };
    }

}
