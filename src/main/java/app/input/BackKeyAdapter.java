/*
 * Turns the four back-style keys BACK, DEL, F1 and ESCAPE into onBackDown and onBackUp calls and
 * reports them handled. Every other key and every typed character is reported unhandled, so it
 * passes on to other listeners.
 */
package app.input;

import com.badlogic.gdx.Input;

/**
 * 
 * 将回退类按键映射为 onBackDown / onBackUp
 * 
 */
public abstract class BackKeyAdapter implements KeyInputListener {

    @Override
    public boolean onCharTyped(char character) {
        return false;
    }

    @Override
    public boolean onKeyDown(int pi_iKeyCode) {
        if (isBackKey(pi_iKeyCode)) {
            onBackDown();
            return true;
        }

        return false;
    }

    @Override
    public boolean onKeyUp(int pi_iKeyCode) {
        if (isBackKey(pi_iKeyCode)) {
            onBackUp();
            return true;
        }

        return false;
    }

    /**
     * 是否为回退类按键
     */
    private boolean isBackKey(int pi_iKeyCode) {
        return pi_iKeyCode == Input.Keys.BACK
                || pi_iKeyCode == Input.Keys.DEL
                || pi_iKeyCode == Input.Keys.F1
                || pi_iKeyCode == Input.Keys.ESCAPE;
    }

    public abstract void onBackDown(); // NOTE: 公开此接口

    /**
     * The default does nothing, so subclasses override it only when the release matters; the key
     * counts as handled either way.
     */
    public void onBackUp() { // NOTE: 公开此接口
    }

}
