/*
 * Groups Media items into one directory with a cover path, a bucket identity and parcel support.
 * Equality needs a non-empty bucketId on both sides and then matches bucketId and name, and
 * hashCode is built from the same two values. Only bucketId, coverPath, name and dateAdded are
 * written to a parcel and read back by the protected constructor, in that order. A recreated
 * directory therefore holds the empty media list from the field initializer.
 */
package com.lanrevex.lanrevex.ui.main.media.gallery.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PhotoDirectory extends BaseFile implements Parcelable {

    public static final Creator<PhotoDirectory> CREATOR = new Creator<PhotoDirectory>() {
        @Override
        public PhotoDirectory createFromParcel(Parcel in) {
            return new PhotoDirectory(in);
        }

        @Override
        public PhotoDirectory[] newArray(int size) {
            return new PhotoDirectory[size];
        }
    };

    private List<Media> medias = new ArrayList<>();
    private String bucketId, coverPath, name;
    private long dateAdded;

    public PhotoDirectory() { }

    public PhotoDirectory(int id, String data, String dateToken) {
        super(id, data, dateToken);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing one order without the
     * other shifts every later value.
     */
    protected PhotoDirectory(Parcel in) {
        bucketId = in.readString();
        coverPath = in.readString();
        name = in.readString();
        dateAdded = in.readLong();
    }

    public void addPhoto(Media media) {
        medias.add(media);
    }

    public void addPhoto(int id, String name, String path, int mediaType) {
        medias.add(new Media(id, name, path, mediaType));
    }

    public void addPhotos(List<Media> photoPaths) {
        medias.addAll(photoPaths);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhotoDirectory)) return false;
        PhotoDirectory dir = (PhotoDirectory) o;
        boolean thisHasBucketId = !TextUtils.isEmpty(bucketId);
        boolean thatHasBucketId = !TextUtils.isEmpty(dir.bucketId);
        // Two distinct directories are equal only when both have a non-empty bucketId; if either
        // lacks one they differ even when their names match.
        if (thisHasBucketId && thatHasBucketId) {
            if (!TextUtils.equals(bucketId, dir.bucketId)) return false;
            return TextUtils.equals(name, dir.name);
        }
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Maps the literal value ALL_PHOTOS_BUCKET_ID to null so callers get null for that bucket; any
     * other value passes through unchanged.
     */
    public String getBucketId() {
        if (bucketId.equals("ALL_PHOTOS_BUCKET_ID"))
            return null;
        return bucketId;
    }

    /**
     * The first media's path takes precedence over the stored coverPath; with no media and a null
     * coverPath the result is an empty string rather than null.
     */
    public String getCoverPath() {
        if (medias != null && medias.size() > 0)
            return medias.get(0).getPath();
        return coverPath != null ? coverPath : "";
    }

    String fallbackCoverPath;

    public void setCoverPath1(String path) {
        fallbackCoverPath = path;
    }

    /**
     * Same precedence as getCoverPath, but falls back to fallbackCoverPath instead of coverPath.
     */
    public String getCoverPath1() {
        if (medias != null && medias.size() > 0)
            return medias.get(0).getPath();
        return fallbackCoverPath != null ? fallbackCoverPath : "";
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public List<Media> getMedias(){
        return medias;
    }

    public String getName() {
        return name;
    }

    public List<String> getPhotoPaths() {
        List<String> paths = new ArrayList<>(medias.size());
        for (Media media : medias)
            paths.add(media.getPath());
        return paths;
    }

    /**
     * Mirrors equals: for example bucketId "b" and name "n" give 31 * 98 + 110 = 3148, while an
     * empty name leaves just the bucketId hash, 98.
     */
    @Override
    public int hashCode() {
        if (TextUtils.isEmpty(bucketId))
            return TextUtils.isEmpty(name) ? 0 : name.hashCode();
        int result = bucketId.hashCode();
        if (TextUtils.isEmpty(name))
            return result;
        result = 31 * result + name.hashCode();
        return result;
    }

    public void setBucketId(String bucketId) {
        this.bucketId = bucketId;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public void setMedias(List<Media> medias) {
        this.medias = medias;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bucketId);
        dest.writeString(coverPath);
        dest.writeString(name);
        dest.writeLong(dateAdded);
    }
}
