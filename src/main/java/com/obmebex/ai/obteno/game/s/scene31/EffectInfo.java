/*
 * Lists the sound effects for scene 31 as JadeEffectInfo records, all of kind MUSIC. They are
 * stored in the inherited data array when the class is constructed.
 */
package com.obmebex.ai.obteno.game.s.scene31;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    //此文件为音效资源列表
    public EffectInfo() {
		 // Most entries leave the path and note empty. Only zoom_12, touch_down_metal_4 and
		 // bgm_v1_359 give a file path under /audio and a note.
		 data = new JadeEffectInfo[]
{
new JadeEffectInfo("action_4","MUSIC","",""),
new JadeEffectInfo("action_5","MUSIC","",""),
new JadeEffectInfo("door_close","MUSIC","",""),
new JadeEffectInfo("door_open","MUSIC","",""),
new JadeEffectInfo("game_hint","MUSIC","",""),
new JadeEffectInfo("pipe1_finish","MUSIC","",""),
new JadeEffectInfo("put_down_photos","MUSIC","",""),
new JadeEffectInfo("transition_in","MUSIC","",""),
new JadeEffectInfo("zoom_2","MUSIC","",""),
new JadeEffectInfo("zoom_12","MUSIC","/audio/effect/zoom_12.mp3","游戏结束方块依次亮起来"),
new JadeEffectInfo("touch_down_metal_4","MUSIC","/audio/effect/touch_down_metal_4.mp3","点击管道"),
new JadeEffectInfo("1lai","MUSIC","",""),
new JadeEffectInfo("bgm_v1_359","MUSIC","/audio/bgm/bgm_v1_359.mp3","接管道游戏从s_scene31_3_yangyang开始播放"),
		 };
	 }
	
}
