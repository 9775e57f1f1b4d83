package dns;

import java.net.InetAddress;
import java.net.URI;

import app.config2.Environment2;

/**
 * Resolves the hosts of the configured servers ahead of their first request, so the system DNS
 * cache already holds them.
 */
public class DnsLookup {

    /**
     * Starts the lookups on a background thread and returns at once. Unset URLs and failed
     * lookups are skipped.
     */
    public static void lookup() {
        final String[] urls = {Environment2.apiUrl, Environment2.biUrl, Environment2.ossUrl, Environment2.logUrl};
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : urls) {
                    resolve(url);
                }
            }
        }, "DnsLookup");
        thread.setDaemon(true);
        thread.start();
    }

    private static void resolve(String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            String host = new URI(url).getHost();
            if (host != null) {
                InetAddress.getAllByName(host);
            }
        } catch (Exception e) {
            // unresolvable or malformed: the request itself will report it
        }
    }
}
