package callback;

/**
 * Told which button of a dialog was pressed, counting from 0 in the order the buttons were added.
 */
public interface ButtonCallback {

    void onButtonClick(int index);
}
