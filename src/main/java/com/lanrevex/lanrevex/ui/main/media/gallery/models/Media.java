/*
 * A single gallery item whose identity is its integer id alone: equals and hashCode both use id,
 * so two items with different paths or types but the same id count as equal in sets and maps. It
 * adds a selection flag and a media type to the fields inherited from BaseFile.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.models;

public class Media extends BaseFile {

    private boolean isCheck;

    public int mediaType;

    public Media(int id, String data, String dateToken, int mediaType) {
        super(id, data, dateToken);
        this.mediaType = mediaType;
    }

    public Media() {
        super(0, null, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Media)) return false;
        Media other = (Media) obj;
        return id == other.id;
    }

    @Override
    public int getId() {
        return id;
    }

    public int getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    /**
     * Never returns null: a missing path becomes an empty string.
     */
    @Override
    public String getPath() {
        return path != null ? path : "";
    }

    @Override
    public int hashCode() {
        return id;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

}
