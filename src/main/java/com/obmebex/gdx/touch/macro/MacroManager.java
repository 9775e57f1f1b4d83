/*
 * Records touch and key events into a Macro with times relative to the start of recording, and
 * replays a macro by scheduling each event on the world's delayed runner at its recorded offset.
 * startRecording sets the start time and the recording flag, record stamps and appends each event,
 * and play feeds events back through the WorldTouchHandler given to the constructor.
 */
package com.obmebex.gdx.touch.macro;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.TimeUtils;
import com.badlogic.gdx.utils.Timer;
import com.obmebex.gdx.touch.TouchEvent;
import com.obmebex.gdx.touch.WorldTouchHandler;

/**
 * 宏管理
 */
public class MacroManager {

    public static final String DEFAULT_FILE_NAME = "macro.txt";

    /** 对应的触屏处理 */
    private WorldTouchHandler touchHandler;

    /** 当前宏 */
    private Macro macro;

    /** 宏记录开始时间 */
    private long recordStartTime;

    /** 处于宏记录状态 */
    private boolean recording;

    public MacroManager(WorldTouchHandler touchHandler) {
        this.touchHandler = touchHandler;
        this.macro = new Macro();
    }

    /**
     * 记录触屏事件
     * 
     * @param touchEvent 触屏事件
     */
    public void record(TouchEvent touchEvent) {
        // Milliseconds since the last startRecording; before any startRecording the start time is
        // 0, so the raw clock value is stored.
        touchEvent.time = TimeUtils.millis() - this.recordStartTime;

        Gdx.app.log("MacroManager", touchEvent.toString());

        this.macro.add(touchEvent);
    }

    /**
     * @return 宏
     */
    public Macro getMacro() {
        return this.macro;
    }

    /**
     * @return 处于宏记录状态
     */
    public boolean isRecording() {
        return this.recording;
    }

    /**
     * 播放宏
     */
    public void play(Macro macro) {
        Gdx.app.log("MacroManager", "start playing macro");

        // Every event is scheduled up front relative to when play is called, not to the previous
        // event; an empty macro schedules nothing, not even the end log.
        for (int i = 0; i < macro.size(); i++) {
            final TouchEvent event = macro.get(i);
            // The delay converts milliseconds to seconds: an event recorded at 1500 ms runs 1.5 s
            // after play starts.
            this.touchHandler.getWorld().delayRun(new Timer.Task() {

                @Override
                public void run() {
                    Gdx.app.log("MacroManager", event.toString());

                    // Each type code is routed to the matching touchHandler method; codes not
                    // listed are skipped.
                    switch (event.type) {
                    case 1:
                        touchHandler.touchDown(event.x, event.y, event.pointer, event.button);
                        break;
                    case 2:
                        touchHandler.touchUp(event.x, event.y, event.pointer, event.button);
                        break;
                    case 3:
                        touchHandler.touchDragged(event.x, event.y, event.pointer);
                        break;
                    case 11:
                        touchHandler.keyDown(event.keyCode);
                        break;
                    case 12:
                        touchHandler.keyUp(event.keyCode);
                        break;
                    default:
                        // 其他事件暂不处理
                    }
                }

            }, event.time / 1000.0F);

            // 宏播放结束
            if (i == macro.size() - 1) {
                // The end log uses the last event's time, so it runs alongside that event rather
                // than after it.
                this.touchHandler.getWorld().delayRun(new Timer.Task() {

                    @Override
                    public void run() {
                        Gdx.app.log("MacroManager", "end playing macro");
                    }

                }, event.time / 1000.0F);
            }
        }
    }

    /**
     * 开始宏记录
     */
    public void startRecording() {
        Gdx.app.log("MacroManager", "start recording macro");

        this.recording = true;
        this.recordStartTime = TimeUtils.millis();
    }

    /**
     * 结束宏记录
     */
    public void stopRecording() {
        Gdx.app.log("MacroManager", "stop recording macro");

        // Stopping keeps the recorded events; recording again appends to the same macro with a new
        // start time.
        this.recording = false;
    }

}
