/*
 * Stand-in for de.tomgrill.gdxdialogs.core.dialogs.GDXTextPrompt from gdx-dialogs (native dialogs
 * for libGDX): a dialog that asks for a line of text. Why: no registry serves that library to this
 * build. Only the members that the callers in src/main/java use, written from those callers;
 * GDXDialogs.newDialog hands out the stand-in's (silent) implementation.
 */
package de.tomgrill.gdxdialogs.core.dialogs;

import de.tomgrill.gdxdialogs.core.listener.TextPromptListener;

public interface GDXTextPrompt {

    GDXTextPrompt setTitle(CharSequence title);

    GDXTextPrompt setMessage(CharSequence message);

    GDXTextPrompt setCancelButtonLabel(CharSequence label);

    GDXTextPrompt setConfirmButtonLabel(CharSequence label);

    GDXTextPrompt setTextPromptListener(TextPromptListener listener);

    GDXTextPrompt show();

    GDXTextPrompt dismiss();

    GDXTextPrompt build();
}
