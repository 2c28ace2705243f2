/*
 * Stand-in for the Fetch2 download library (com.tonyodev.fetch2, fetch2core), not the library
 * itself: written for this project from the app's calls. One download: its request's url, file
 * and extras, and how far it has got.
 */
package com.tonyodev.fetch2;

import com.tonyodev.fetch2core.Extras;

public class Download {
    private final int id;
    private final String url;
    private final String file;
    private final Extras extras;
    private final Priority priority;
    private volatile long downloaded;
    private volatile long total = -1L;

    Download(Request request) {
        id = request.getId();
        url = request.getUrl();
        file = request.getFile();
        extras = new Extras(request.getExtras().getMap());
        priority = request.getPriority();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }

    public Extras getExtras() {
        return extras;
    }

    /** Bytes written so far. */
    public long getDownloaded() {
        return downloaded;
    }

    /** Size the server announced, or -1 when it did not. */
    public long getTotal() {
        return total;
    }

    Priority getPriority() {
        return priority;
    }

    void setDownloaded(long downloaded) {
        this.downloaded = downloaded;
    }

    void setTotal(long total) {
        this.total = total;
    }

    @Override
    public String toString() {
        return "Download(id=" + id + ", url=" + url + ", file=" + file + ", downloaded=" + downloaded
                + ", total=" + total + ")";
    }
}
