/*
 * Static front end over the gdx-dialogs library for confirm dialogs, plain messages, one
 * de-duplicated status message and one text prompt. Every public entry point installs the dialog
 * manager on first use, so none needs a setup call first. The confirm and cancel labels are chosen
 * once, at class load, from the device locale. State is shared in static fields: messageDialog and
 * lastMessage track the status message shown by showMessageIfChanged, and promptDialog holds the
 * current prompt, which a new prompt or dismissPrompt replaces.
 */
package app.dialog;

import com.obmebex.gdx.util.StringUtil;

import de.tomgrill.gdxdialogs.core.dialogs.GDXTextPrompt;

import de.tomgrill.gdxdialogs.core.GDXDialogs;
import de.tomgrill.gdxdialogs.core.GDXDialogsSystem;

import locale.DeviceLocale;

import java.util.Locale;

import app.dialog.api.BasicDialog;
import app.dialog.api.ExtendedDialog;

import callback.ButtonCallback;
import input.InputCallback;

public class Dialogs {
    private static GDXDialogs dialogManager;

    /**
     * Text of the status dialog now shown; it is null after dismissMessage.
     */
    private static String lastMessage;
    private static BasicDialog messageDialog;
    private static GDXTextPrompt promptDialog;

    public static String confirmLabel;
    public static String cancelLabel;
    static {
        // Any Chinese locale selects Chinese labels. Any other locale gets English.
        if (Locale.CHINESE.getLanguage().equals(DeviceLocale.getLocale().getLanguage())) {
            confirmLabel = "确认";
            cancelLabel = "取消";
        } else {
            confirmLabel = "Confirm";
            cancelLabel = "Cancel";
        }
    }


    public static void dismissMessage() {
        if (dialogManager == null) {
            dialogManager = GDXDialogsSystem.install();
        }
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }
        // Clearing this lets the next showMessageIfChanged call show the same text again.
        lastMessage = null;
    }
    public static void dismissPrompt() {
        if (dialogManager == null) {
            dialogManager = GDXDialogsSystem.install();
        }
        if (promptDialog != null) {
            promptDialog.dismiss();
            promptDialog = null;
        }
    }

    public static void showTwoButtonDialog(String title, String message, String button1Label, String button2Label, ButtonCallback listener) {
        if (dialogManager == null) {
            dialogManager = GDXDialogsSystem.install();
        }
        ExtendedDialog dialog = dialogManager.newDialog(ExtendedDialog.class);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.setClickListener(listener);
        dialog.addButton(button1Label);
        // Passing null for the second label yields a one-button dialog.
        if (button2Label != null) {
            dialog.addButton(button2Label);
        }
        dialog.build().show();
    }

    public static void showConfirmDialog(String title, String message, ButtonCallback listener) {
        showTwoButtonDialog(title, message, confirmLabel, cancelLabel, listener);
    }

    public static void showMessage(String message) {
        if (dialogManager == null) {
            dialogManager = GDXDialogsSystem.install();
        }
        // This dialog is not stored in messageDialog, so dismissMessage does not close it and each
        // call creates a new dialog.
        ExtendedDialog dialog = dialogManager.newDialog(ExtendedDialog.class);
        dialog.setTitle("");
        dialog.setMessage(message);
        dialog.addButton("OK");
        dialog.build().show();
    }
    public static void showMessageIfChanged(String message) {
        if (dialogManager == null) {
            dialogManager = GDXDialogsSystem.install();
        }
        // Unchanged text leaves the shown dialog as it is instead of rebuilding it.
        if (StringUtil.equal(lastMessage, message)) {
            return ;
        }
        // Only one status message exists at a time; the old one is closed before the new one is
        // built.
        if (messageDialog != null) {
            messageDialog.dismiss();
            messageDialog = null;
        }

        messageDialog = dialogManager.newDialog(BasicDialog.class);
        messageDialog.setTitle("");
        messageDialog.setMessage(message);
        messageDialog.build().show();
        lastMessage = message;
    }


    public static void showPromptDialog(String title, String message, String button1Label, String button2Label, InputCallback listener) {
        if (dialogManager == null) {
            dialogManager = GDXDialogsSystem.install();
        }
        // Any open prompt is closed first, so at most one prompt is tracked.
        if (promptDialog != null) {
            promptDialog.dismiss();
            promptDialog = null;
        }
        promptDialog = dialogManager.newDialog(GDXTextPrompt.class);
        promptDialog.setTitle(title);
        promptDialog.setMessage(message);
        // button2Label becomes the cancel button and button1Label the confirm button.
        promptDialog.setCancelButtonLabel(button2Label);
        promptDialog.setConfirmButtonLabel(button1Label);
        promptDialog.setTextPromptListener(listener);
        promptDialog.build().show();
    }

    public static void showDefaultPrompt(String title, String message, InputCallback listener) {
        showPromptDialog(title, message, confirmLabel, cancelLabel, listener);
    }
}
