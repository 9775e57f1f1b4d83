/*
 * Holds one input event as plain public fields, with screen coordinates truncated to int, and
 * renders it as a readable line for logging; the type values are the WorldTouchHandler touch and
 * key constants.
 */
package com.obmebex.gdx.touch;

/**
 * 表示一个触碰事件
 */
public class TouchEvent {

    /**
     * 类型
     */
    public int type;
    /**
     * 屏幕坐标 x
     */
    public int x;
    /**
     * 屏幕坐标 y
     */
    public int y;
    /**
     * 指示器编号
     */
    public int pointer;
    /**
     * 按钮编号
     */
    public int button;
    /**
     * 键盘编号
     */
    public int keyCode;
    /**
     * 事件时间戳
     */
    public long time;

    public TouchEvent() {
    }
    
    /**
     * Maps the five WorldTouchHandler type constants to their names; any other value, including
     * the 0 of an instance built with the no-arg constructor, gives an empty string.
     */
    private String typeName() {        
        switch (type) {
        case WorldTouchHandler.TOUCH_DOWN:
          return "TOUCH_DOWN";
        case WorldTouchHandler.TOUCH_DRAGGED:
          return "TOUCH_DRAGGED";
        case WorldTouchHandler.TOUCH_UP:
            return "TOUCH_UP";
        case WorldTouchHandler.KEY_DOWN:
            return "KEY_DOWN";
        case WorldTouchHandler.KEY_UP:
          return "KEY_UP";
        default:
          return "";
        }        
    }

    @Override
    public String toString() {
        return "time:" + time + ", type:" + typeName() + ", x:" + x + ", y:" + y + ", pointer:" + pointer + ", button:" + button + ", key code:" + keyCode; 
    }

    /**
     * Leaves time at 0, so toString shows time:0 for events built this way.
     */
    public TouchEvent(int type, int x, int y, int pointer, int button, int keyCode) {
        this(type, x, y, pointer, button, keyCode, 0);
    }
    
    public TouchEvent(int type, int x, int y, int pointer, int button, int keyCode, long time) {
        this.type = type;
        this.x = x;
        this.y = y;
        this.pointer = pointer;
        this.button = button;
        this.keyCode = keyCode;
        this.time = time;
    }
}
