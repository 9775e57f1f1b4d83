/*
 * Sorts key codes into three groups and forwards each to its own handler: DPAD_CENTER and ENTER to
 * the enter handlers, the four D-pad directions to the D-pad handlers, and BACK, DEL and F1 to the
 * back handlers. Subclasses must implement the enter and D-pad down handlers, while the up
 * handlers and both back handlers default to returning false. Typed characters are never handled.
 */
package app.input;

import com.badlogic.gdx.Input;

/**
 * 
 * <p>
 * 游戏手柄键盘输入抽象类
 * </p>
 * 
 */
public abstract class GamepadKeyAdapter implements KeyInputListener {

    @Override
    public boolean onKeyDown(int pi_iKeyCode) {
        // ESCAPE is in none of the groups, so it reaches the default branch and is reported
        // unhandled.
        switch (pi_iKeyCode) {
            case Input.Keys.DPAD_CENTER:
            case Input.Keys.ENTER:
                return onEnterKeyDown(pi_iKeyCode);

            case Input.Keys.DPAD_LEFT:
            case Input.Keys.DPAD_RIGHT:
            case Input.Keys.DPAD_UP:
            case Input.Keys.DPAD_DOWN:
                return onDpadKeyDown(pi_iKeyCode);

            // 回退类按键：总是视为已处理
            case Input.Keys.BACK:
            case Input.Keys.DEL:
            case Input.Keys.F1:
                // The boolean that onBackDown returns is ignored; the switch alone decides the
                // result.
                onBackDown();
                return true;

            default:
                return false;
        }
    }

    @Override
    public boolean onKeyUp(int pi_iKeyCode) {
        switch (pi_iKeyCode) {
            case Input.Keys.DPAD_CENTER:
            case Input.Keys.ENTER:
                return onEnterKeyUp(pi_iKeyCode);

            case Input.Keys.DPAD_LEFT:
            case Input.Keys.DPAD_RIGHT:
            case Input.Keys.DPAD_UP:
            case Input.Keys.DPAD_DOWN:
                return onDpadKeyUp(pi_iKeyCode);

            // 回退类按键：总是视为已处理
            case Input.Keys.BACK:
            case Input.Keys.DEL:
            case Input.Keys.F1:
                onBackUp();
                return true;

            default:
                return false;
        }
    }

    @Override
    public boolean onCharTyped(char character) {
        return false;
    }

    public abstract boolean onEnterKeyDown(int pi_iKeyCode);

    public boolean onEnterKeyUp(int pi_iKeyCode) {
        return false;
    }

    public abstract boolean onDpadKeyDown(int pi_iKeyCode);

    public boolean onDpadKeyUp(int pi_iKeyCode) {
        return false;
    }

    public boolean onBackDown() {
        return false;
    }

    public boolean onBackUp() {
        return false;
    }

}
