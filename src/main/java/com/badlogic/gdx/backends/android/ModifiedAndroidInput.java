package com.badlogic.gdx.backends.android;

import android.content.Context;

import com.badlogic.gdx.Application;

/**
 * libGDX's Android input, attached to the GL surface view that DefaultGdxAndroidApplication passes
 * in.
 */
public class ModifiedAndroidInput extends DefaultAndroidInput {

    public ModifiedAndroidInput(Application app, Context context, Object view, AndroidApplicationConfiguration config) {
        super(app, context, view, config);
    }
}
