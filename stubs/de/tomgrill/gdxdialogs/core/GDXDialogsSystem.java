/*
 * Stand-in for de.tomgrill.gdxdialogs.core.GDXDialogsSystem from gdx-dialogs (native dialogs for
 * libGDX). Why: no registry serves that library to this build, and native dialogs belong to the
 * device, which is not rebuilt here. Only the member that the callers in src/main/java use,
 * written from those callers: install() hands out the process's one dialog manager.
 */
package de.tomgrill.gdxdialogs.core;

public final class GDXDialogsSystem {

    private static GDXDialogs dialogManager;

    private GDXDialogsSystem() {
    }

    /** Installs the dialog manager on first call and returns it on every call. */
    public static synchronized GDXDialogs install() {
        if (dialogManager == null) {
            dialogManager = new GDXDialogs();
        }
        return dialogManager;
    }
}
