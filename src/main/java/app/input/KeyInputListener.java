package app.input;

/**
 * 
 * <p>
 * 键盘输入监听器
 * </p>
 * 
 */
public interface KeyInputListener {

    /**
     * 按下一个键
     * 
     * @param keycode the key code
     * @return whether the input was processed
     */
    public boolean onKeyDown(int keycode);

    /**
     * 释放一个键。
     * 
     * @param keycode the key code
     * @return whether the input was processed
     */
    public boolean onKeyUp(int keycode);

    /**
     * 键打字输入
     * 
     * @param character the typed character
     * @return whether the input was processed
     */
    public boolean onCharTyped(char character);

}
