/*
 * Holds the two voice lines of the chapter 4 finish scene, each keyed by a clip id that begins
 * with the scene name.
 */
package com.obmebex.ai.obteno.game.d.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
       // In the trailing array, ids ending in _z carry "joy" in the third slot and ids ending in
       // _yangyang carry "adam".
       data = new JadeVoiceInfo[] {
                new JadeVoiceInfo( "d_chapter4finish_1_z", "", "小d精灵吃了皇后给的Danish以后，就说不出话了，我们能帮她恢复过来吗？Can we help her get better?", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo( "d_chapter4finish_2_yangyang", "", "一定可以的，We can do it! detective dog已经找到了线索，等我们休息休息，就一起去找，dark tree。", "", "", new String[]{"", "", "adam", ""}),
       };
    }

}
