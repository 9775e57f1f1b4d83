package com.obmebex.lib.gdx.android.video;

import android.util.SparseArray;

/**
 * The video dialog class registered for each dialog type.
 */
public class VideoDialogFactory {

    private static final SparseArray<Class<? extends VideoDialog>> dialogClasses = new SparseArray<>();

    /**
     * Registers the dialog class of a type; a later registration of the same type replaces it.
     */
    public static void registerDialog(int type, Class<? extends VideoDialog> dialogClass) {
        dialogClasses.put(type, dialogClass);
    }
}
