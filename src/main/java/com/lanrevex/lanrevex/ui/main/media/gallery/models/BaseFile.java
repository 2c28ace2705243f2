package com.lanrevex.lanrevex.ui.main.media.gallery.models;

/**
 * A file found in the media store: its id, name and path. Two files are the same when their paths
 * are.
 */
public class BaseFile {

    protected int id;
    protected String name;
    protected String path;

    public BaseFile() { }

    public BaseFile(int id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseFile)) return false;
        return path != null && path.equals(((BaseFile) o).path);
    }

    @Override
    public int hashCode() {
        return path != null ? path.hashCode() : 0;
    }
}
