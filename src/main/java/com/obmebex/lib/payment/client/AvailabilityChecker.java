package com.obmebex.lib.payment.client;

import lib.rmad.app.AppHolder;

/**
 * Reports exactly what AppHolder.isNetworkAvailable() returns and adds no checks of its own.
 */
public class AvailabilityChecker {

    public boolean isAvailable() {
        return AppHolder.isNetworkAvailable();
    }
}
