/*
 * Stand-in for com.google.android.gms.analytics.HitBuilders from Google Play services analytics:
 * builders of the parameter maps that Tracker.send takes. Why: an analytics service, not served to
 * this build. Only the builders and members that the callers in src/main/java use, written from
 * those callers; they build real maps of measurement parameters.
 */
package com.google.android.gms.analytics;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    /** Common part: parameters of one hit, including campaign parameters read from a URL. */
    protected static class HitBuilder<T extends HitBuilder<T>> {
        private final Map<String, String> params = new HashMap<String, String>();

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        protected final T set(String key, String value) {
            if (value == null) {
                params.remove(key);
            } else {
                params.put(key, value);
            }
            return self();
        }

        /** Copies the utm_* campaign parameters of the URL's query into the hit. */
        public T setCampaignParamsFromUrl(String url) {
            if (url == null || url.isEmpty()) {
                return self();
            }
            Map<String, String> query = query(url);
            copyQuery(query, "utm_source", "&cs");
            copyQuery(query, "utm_medium", "&cm");
            copyQuery(query, "utm_campaign", "&cn");
            copyQuery(query, "utm_content", "&cc");
            copyQuery(query, "utm_term", "&ck");
            copyQuery(query, "utm_id", "&ci");
            copyQuery(query, "gclid", "&gclid");
            return self();
        }

        private void copyQuery(Map<String, String> query, String queryName, String key) {
            String value = query.get(queryName);
            if (value != null) {
                params.put(key, value);
            }
        }

        /** The URL's query parameters, decoded; the first value of a repeated name wins. */
        private static Map<String, String> query(String url) {
            Map<String, String> query = new HashMap<String, String>();
            String raw;
            try {
                raw = new URI(url).getRawQuery();
            } catch (Exception malformed) {
                int mark = url.indexOf('?');
                raw = mark < 0 ? null : url.substring(mark + 1);
            }
            if (raw == null) {
                return query;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!query.containsKey(name)) {
                    query.put(name, value);
                }
            }
            return query;
        }

        private static String decode(String text) {
            try {
                return URLDecoder.decode(text, "UTF-8");
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                return text;
            }
        }

        public Map<String, String> build() {
            return new HashMap<String, String>(params);
        }
    }

    public static class ScreenViewBuilder extends HitBuilder<ScreenViewBuilder> {
        public ScreenViewBuilder() {
            set("&t", "screenview");
        }
    }

    public static class EventBuilder extends HitBuilder<EventBuilder> {
        public EventBuilder() {
            set("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            return set("&ec", category);
        }

        public EventBuilder setAction(String action) {
            return set("&ea", action);
        }

        public EventBuilder setLabel(String label) {
            return set("&el", label);
        }

        public EventBuilder setValue(long value) {
            return set("&ev", Long.toString(value));
        }
    }
}
