/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. Settings of a Fetch instance.
 */
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    final Context context;
    final int downloadConcurrentLimit;
    /** Kept as given; this stand-in has no download database whose files it could check. */
    final boolean fileExistChecksEnabled;

    private FetchConfiguration(Builder builder) {
        context = builder.context;
        downloadConcurrentLimit = builder.downloadConcurrentLimit;
        fileExistChecksEnabled = builder.fileExistChecksEnabled;
    }

    public static class Builder {
        private final Context context;
        private int downloadConcurrentLimit = 1;
        private boolean fileExistChecksEnabled = true;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** How many downloads run at the same time (at least 1). */
        public Builder setDownloadConcurrentLimit(int limit) {
            downloadConcurrentLimit = Math.max(1, limit);
            return this;
        }

        public Builder enableFileExistChecks(boolean enabled) {
            fileExistChecksEnabled = enabled;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
