/*
 * Key and direction codes for TV remote input, names for TV entities, and conversions between
 * directions, angles in degrees and libGDX key codes. The direction codes are this class's own
 * values, not libGDX key codes, and the key conversions return -1 for anything unmapped.
 */
package com.obmebex.gdx.tv;

import com.badlogic.gdx.Input;

public class TVConstants {

    // TV 按键
    public static final int ACTION_CONFIRM = 100;
    public static final int DIRECTION_LEFT = 101;
    public static final int DIRECTION_RIGHT = 102;
    public static final int DIRECTION_UP = 103;
    public static final int DIRECTION_DOWN = 104;

    // TV 对象名字
    public static final String DEFAULT_ENTITY_NAME = "tv_default_entity";
    public static final String UI_ENTITY_NAME = "tv_ui_entity";
    public static final String SELECT_INDICATOR_ENTITY_NAME = "tv_select_indicator_entity";
    public static final String FOCUS_INDICATOR_ENTITY_NAME = "tv_focus_indicator_entity";

    /**
     * 通过角度获取方位
     */
    public static int getDirectionFromAngle(float angle) {
        // Expects degrees in [0, 360): 90 gives DOWN, 200 LEFT, 300 UP and 350 RIGHT; any negative
        // angle also gives RIGHT because it is below 45.
        if (angle >= 315 || angle < 45) {
            return DIRECTION_RIGHT;
        } else if (angle >= 45 && angle < 135) {
            return DIRECTION_DOWN;
        } else if (angle >= 135 && angle < 225) {
            return DIRECTION_LEFT;
        } else {
            return DIRECTION_UP;
        }
    }

    /**
     * 通过方位获取角度
     */
    public static float getAngleOfDirection(int direction) {
        switch (direction) {
        case DIRECTION_DOWN:
            return 90;
        case DIRECTION_LEFT:
            return 180;
        case DIRECTION_UP:
            // UP maps to -90 rather than 270; RIGHT and any other code, ACTION_CONFIRM included,
            // give 0.
            return -90;
        default:
            return 0;
        }
    }

    /**
     * 通过 TV 输入获取键值
     */
    public static int getKeyCodeOfDirection(int direction) {
        switch (direction) {
        case DIRECTION_DOWN:
            return Input.Keys.DOWN;
        case DIRECTION_LEFT:
            return Input.Keys.LEFT;
        case DIRECTION_RIGHT:
            return Input.Keys.RIGHT;
        case DIRECTION_UP:
            return Input.Keys.UP;
        default:
            // ACTION_CONFIRM has no key here and also yields -1.
            return -1;
        }
    }

    /**
     * 通过按键获取方向
     */
    public static int getDirectionOfKeyCode(int keyCode) {
        switch (keyCode) {
        case Input.Keys.DOWN:
            return DIRECTION_DOWN;
        case Input.Keys.LEFT:
            return DIRECTION_LEFT;
        case Input.Keys.RIGHT:
            return DIRECTION_RIGHT;
        case Input.Keys.UP:
            return DIRECTION_UP;
        default:
            // TVInputHandler.isDirectionKeyPressed tests for this -1.
            return -1;
        }
    }
}
