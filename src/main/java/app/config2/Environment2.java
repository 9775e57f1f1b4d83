/*
 * Picks server addresses and storage bucket names for a named environment, keeping them in public
 * static fields, and sets screen and debug flags to match. setEnvironment must run before these
 * fields are read, since they stay null until then. "debug" and "staging" each get their own
 * values; any other string falls into the production branch. A non-null app.hosts system property
 * then replaces all six URL fields, but ugcBucket, bucket and the flags keep their environment
 * values.
 */
package app.config2;

import app.config.DebugFlags;
import app.config.ScreenConfig;

public class Environment2 {

    public static String ossUrl;
    public static String apiUrl;
    public static String biUrl;
    public static String apiFallbackUrl;
    public static String logUrl;
    public static String ossBucketUrl;
    public static String ugcBucket;
    public static String bucket;

    public static String environment;

    public static void setEnvironment(String env) {
        environment = env;
        // Fullscreen is on for debug and staging, landscape only for staging, and vsync only for
        // exactly "release", so any other name turns all three off. A null env throws
        // NullPointerException here, before any field is set.
        ScreenConfig.fullscreen = env.equals("debug") || env.equals("staging");
        ScreenConfig.landscape = env.equals("staging");
        ScreenConfig.vsyncEnabled = env.equals("release");

        if (env.equals("debug")) {
            ossUrl = "http://oss.dev.learnapp.example";
            apiUrl = "https://api.dev.learnapp.example";
            biUrl = "https://bi.dev.learnapp.example";
            apiFallbackUrl = "https://api.dev.learnapp.example";
            logUrl = "https://log.dev.learnapp.example";
            ossBucketUrl= "https://assets.storage.example";
            ugcBucket = "sample-ugc-dev";
            bucket = "sample";

            DebugFlags.apply(DebugFlags.NON_PRODUCTION);
        } else if (env.equals("staging")) {
            ossUrl = "http://oss.staging.learnapp.example";
            apiUrl = "https://api.staging.learnapp.example";
            biUrl = "https://bi.learnapp.example";
            apiFallbackUrl = "https://api.staging.learnapp.example";
            logUrl = "https://log.learnapp.example";
            ossBucketUrl = "https://assets-staging.storage.example";
            ugcBucket = "sample-ugc-stage";
            bucket = "sample-stage";

            DebugFlags.apply(DebugFlags.NON_PRODUCTION);
        } else {
            ossUrl = "http://oss.learnapp.example";
            apiUrl = "https://app.learnapp.example";
            biUrl = "https://bi.learnapp.example";
            apiFallbackUrl = "https://app.learnapp.example";
            logUrl = "https://log.learnapp.example";
            ossBucketUrl = "https://assets-prod.storage.example";
            ugcBucket = "sample-ugc-prod";
            bucket = "sample-prod";

            DebugFlags.apply(DebugFlags.PRODUCTION);
        }

        // The setting app.hosts (a system property, e.g. http://host:port) names one host that
        // answers for all the servers above, where they cannot be reached; the flags stay.
        String hosts = System.getProperty("app.hosts");
        if (hosts != null) {
            ossUrl = apiUrl = biUrl = apiFallbackUrl = logUrl = ossBucketUrl = hosts;
        }
    }
}
