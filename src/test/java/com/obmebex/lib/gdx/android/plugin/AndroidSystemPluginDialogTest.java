/*
 * Runs AndroidSystemPlugin under Robolectric with a real Activity. setUp swaps the static Gdx.app
 * for a dynamic proxy that returns that activity and the Android application type, and tearDown
 * puts the earlier value back because Gdx.app is shared by all code. Each test calls showDialog,
 * lets the main looper run so that the dialog is shown, takes the latest dialog from
 * ShadowAlertDialog, clicks a button, and checks the words the callback wrote to pressed.
 */
package com.obmebex.lib.gdx.android.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.obmebex.gdx.plugin.DialogPlugin;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Android plugins under Robolectric: AndroidSystemPlugin's two-button dialog, shown
 * on the game's activity, hands the pressed button to the caller's callback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AndroidSystemPluginDialogTest {

    private com.badlogic.gdx.Application previousApp;
    private AndroidSystemPlugin plugin;
    private final List<String> pressed = new ArrayList<>();

    /**
     * Turns each button into a word in pressed, so the tests can check both which callbacks ran
     * and in what order.
     */
    private final DialogPlugin.LoginCallback callback = new DialogPlugin.LoginCallback() {
        @Override public void onConfirm() { pressed.add("confirm"); }
        @Override public void onCancel() { pressed.add("cancel"); }
    };

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        previousApp = Gdx.app;
        // Only getActivity and getType get real answers; any other method returns false if it
        // returns boolean and null otherwise.
        Gdx.app = (com.badlogic.gdx.Application) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {GdxAndroidApplication.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getActivity": return activity;
                        case "getType": return com.badlogic.gdx.Application.ApplicationType.Android;
                        default: return method.getReturnType() == boolean.class ? false : null;
                    }
                });
        plugin = new AndroidSystemPlugin();
    }

    @After
    public void tearDown() {
        Gdx.app = previousApp;
    }

    private AlertDialog shown() {
        // Runs the work queued on the main looper before reading the latest dialog, so a dialog
        // posted there has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    @Test
    public void theDialogShowsTheTextAndReportsEachButton() {
        plugin.showDialog("Download", "Download the lesson?", "Yes", "No", callback);
        AlertDialog dialog = shown();
        assertEquals("Download the lesson?", shadowOf(dialog).getMessage().toString());
        assertEquals("Download", shadowOf(dialog).getTitle().toString());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A second call shows a new dialog, and shown() takes the latest one, so the positive
        // click lands on that dialog.
        plugin.showDialog("Download", "Download the lesson?", "Yes", "No", callback);
        shown().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The negative button reported cancel and then the positive one reported confirm, each
        // exactly once.
        assertEquals(List.of("cancel", "confirm"), pressed);
    }

    @Test
    public void withoutACancelTextOnlyTheConfirmButtonIsOffered() {
        // With a null cancel text, the negative button is left GONE, so only confirm can be
        // pressed.
        plugin.showDialog("Note", "Saved", "OK", null, callback);
        AlertDialog dialog = shown();
        assertEquals(android.view.View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("confirm"), pressed);
    }
}
