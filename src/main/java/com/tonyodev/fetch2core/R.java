package com.tonyodev.fetch2core;

public final class R {

    private R() {}

    public static final class string {
        public static final int app_name = 0x7f0e002a;

        private string() {}
    }
}
