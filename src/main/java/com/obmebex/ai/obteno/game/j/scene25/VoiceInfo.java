/*
 * Lists the voice lines for this scene as JadeVoiceInfo entries, each keyed by the name that
 * playback calls use.
 */
package com.obmebex.ai.obteno.game.j.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public  class  VoiceInfo extends JadeVoiceInfo {{ data = new JadeVoiceInfo[] {

new JadeVoiceInfo("j_scene25_1_yangyang","", "这里有扇门。", "", "", new String[]{"1","","adam",""}),
new JadeVoiceInfo("j_scene25_2_z","", "要怎么打开呀？", "", "", new String[]{"1","","joy",""}),
new JadeVoiceInfo("j_scene25_3_smallj","", "这扇门上的圆盘，是果冻豆锁 /jjj/jelly bean lock。", "", "", new String[]{"1","果冻豆锁加个泡泡","Amelia",""}),
new JadeVoiceInfo("j_scene25_4_smallj","", "我们要在上面的圆圈，跟通过它的，jelly bean，颜色一样时，点中它，给锁充能。", "", "", new String[]{"1","动画演示","Amelia",""}),
new JadeVoiceInfo("j_scene25_5_yangyang","p1[name]p2", "好，_____找准时机，在圆圈跟通过它的， jelly bean， 颜色一样时，点中它, can you tap the circle when it had the same colour as its jelly bean?", "", "game", new String[]{"","","adam",""}),
new JadeVoiceInfo("j_scene25_6_yangyang","[name]p1", "_____找准时机，在圆圈跟通过它的，jelly bean，颜色一样时，点中它, let's tap the circle when it has the same colour as its jelly bean!", "", "hint", new String[]{"","","adam",""}),
new JadeVoiceInfo("j_scene25_7_z","", "yay！We did it!", "", "", new String[]{"2","","joy",""}),
new JadeVoiceInfo("j_scene25_8_z","", "门打开了！", "", "", new String[]{"2","","joy",""}),
new JadeVoiceInfo("j_scene25_9_yangyang","", "哇，这里有好多宝物！We found the treasure!", "", "", new String[]{"2","","adam",""}),
new JadeVoiceInfo("j_scene25_game1_right1_all","", "jelly bean", "", "responses", new String[]{"","","合音",""}),
new JadeVoiceInfo("j_scene25_game1_right2_all","", "jelly bean", "", "responses", new String[]{"","","合音",""}),
new JadeVoiceInfo("j_scene25_game1_right3_all","", "jelly bean", "", "responses", new String[]{"","","合音",""}),
new JadeVoiceInfo("j_scene25_game1_right4_all","", "jelly bean", "", "responses", new String[]{"","","合音",""}),
new JadeVoiceInfo("j_scene25_game1_right5_all","", "jelly bean", "", "responses", new String[]{"","","合音",""}),
new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "responses", new String[]{"","","合音",""}),
new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "responses", new String[]{"","","合音",""}),
new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "responses", new String[]{"","","合音",""}),
new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "responses", new String[]{"","","合音",""}),
new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "responses", new String[]{"","","合音",""}),

};}}
