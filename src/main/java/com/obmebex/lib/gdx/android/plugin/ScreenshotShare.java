/*
 * Saves a screenshot to local storage and opens the Android share chooser for it.
 */
package com.obmebex.lib.gdx.android.plugin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.GdxAndroidApplication;
import com.badlogic.gdx.files.FileHandle;
import com.obmebex.gdx.graphics.TextureCapture;
import com.obmebex.gdx.plugin.DownloadCallback;
import com.obmebex.lib.gdx.android.LocalizedMessages;

public class ScreenshotShare implements DownloadCallback {
    static final String SCREENSHOT_FILE = "screenshot.png";

    @Override
    public void onStart() {
        FileHandle fileHandle = Gdx.files.local(SCREENSHOT_FILE);
        // Sharing runs in the callback passed to savePixmap, after the file is written.
        TextureCapture.savePixmap(fileHandle, () -> shareFile(fileHandle));
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onFileReady(FileHandle fileHandle) {
        Intent intent = new Intent(android.content.Intent.ACTION_SEND);
        // Accepts any image MIME type; the file is passed as a file URI in EXTRA_STREAM.
        intent.setType("image/*");
        Uri uri = Uri.fromFile(fileHandle.file().getAbsoluteFile());
        intent.putExtra(android.content.Intent.EXTRA_STREAM, uri);

        Activity activity = ((GdxAndroidApplication)Gdx.app).getActivity();
        String title = LocalizedMessages.getInstance().getString(9001);
        // The chooser title is localized message 9001.
        activity.startActivity(Intent.createChooser(intent, title));
    }

    private void shareFile(FileHandle fileHandle) {
        onFileReady(fileHandle);
    }
}
