/*
 * Stand-in for de.tomgrill.gdxdialogs.core.listener.TextPromptListener from gdx-dialogs (native
 * dialogs for libGDX): what GDXTextPrompt.setTextPromptListener takes, told of the text entered or
 * of the prompt being cancelled. Why: no registry serves that library to this build.
 */
package de.tomgrill.gdxdialogs.core.listener;

public interface TextPromptListener {

    void confirm(String text);

    void cancel();
}
