/*
 * Gdx activity base whose overrides defer to the parent, except that finish also sets the fade-in
 * and fade-out animations.
 */
package com.obmebex.lib.gdx.android;

import android.content.Intent;
import android.os.Bundle;

import com.obmebex.lib.payment.AndroidResource;

import java.io.File;

public abstract class GdxAndroidActivity extends BaseGdxAndroidActivity {

    static final String LOG_TAG = "GdxAndroidActivity";

    static final int MAX_RETRIES = 3;

    @Override
    public File getFilesDir() {
        return super.getFilesDir();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void finish() {
        super.finish();
        // Called right after finish so the fade pair replaces the default transition for this
        // activity's exit.
        overridePendingTransition(AndroidResource.anim.activity_fade_in, AndroidResource.anim.activity_fade_out);
    }

}
