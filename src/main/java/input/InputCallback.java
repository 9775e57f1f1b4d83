package input;

import de.tomgrill.gdxdialogs.core.listener.TextPromptListener;

/**
 * Gets the text typed into a prompt when it is confirmed, or cancel when it is dismissed.
 */
public interface InputCallback extends TextPromptListener {

    void onInput(String input);

    /**
     * The prompt's confirm hands the typed text to onInput.
     */
    @Override
    default void confirm(String text) {
        onInput(text);
    }
}
