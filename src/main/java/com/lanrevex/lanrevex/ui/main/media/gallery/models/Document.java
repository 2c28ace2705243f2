package com.lanrevex.lanrevex.ui.main.media.gallery.models;

/**
 * A document found in the media store. date is the date added in seconds and size the length in
 * bytes, both as the store gives them.
 */
public class Document extends BaseFile {

    private String title;
    private String date;
    private String size;

    public Document(int id, String title, String path, String date, String size) {
        super(id, title, path);
        this.title = title;
        this.date = date;
        this.size = size;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getSize() {
        return size;
    }
}
