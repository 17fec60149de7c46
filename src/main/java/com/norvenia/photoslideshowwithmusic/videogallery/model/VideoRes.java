/*
 * Parcelable record describing one video: title, path, folder, duration, Uri, date added, size and
 * MIME type, plus volume and scale values. writeToParcel and CREATOR move the fields in one fixed
 * order, and clone builds a new instance by copying fields one by one. Most fields are public and
 * several have no setter, so code assigns them directly.
 */
package com.norvenia.photoslideshowwithmusic.videogallery.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class VideoRes implements Parcelable {
    public int type;
    public String title;
    public String path;
    public String folder;
    public long duration;
    public Uri uri;
    public long dateAdded;
    public long size;
    public float volume;
    public String mimeType;
    public float scale;

    /**
     * Reads fields in exactly the order writeToParcel writes them; a field added, removed or
     * reordered in one place must change in the other too, or later reads get shifted values.
     */
    public static final Creator<VideoRes> CREATOR = new Creator<VideoRes>() {
        @Override
        public VideoRes createFromParcel(Parcel in) {
            VideoRes v = new VideoRes();
            v.setType(in.readInt());
            v.setTitle(in.readString());
            v.setPath(in.readString());
            v.setFolder(in.readString());
            v.setDuration(in.readLong());
            // The Uri class loader lets the Parcelable be rebuilt; a null uri written by
            // writeParcelable comes back as null.
            v.setUri(in.readParcelable(Uri.class.getClassLoader()));
            v.dateAdded = in.readLong();
            v.size = in.readLong();
            v.volume = in.readFloat();
            v.mimeType = in.readString();
            v.scale = in.readFloat();
            return v;
        }

        @Override
        public VideoRes[] newArray(int size) {
            return new VideoRes[size];
        }
    };

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(type);
        parcel.writeString(title);
        parcel.writeString(path);
        parcel.writeString(folder);
        parcel.writeLong(duration);
        // The flags argument is passed through to the Uri's own writeToParcel.
        parcel.writeParcelable(uri, i);
        parcel.writeLong(dateAdded);
        parcel.writeLong(size);
        parcel.writeFloat(volume);
        parcel.writeString(mimeType);
        parcel.writeFloat(scale);
    }

    @Override
    @NonNull
    public VideoRes clone() {
        // Does not call super.clone; the copy shares the same Uri and String references, which are
        // immutable, so changing the copy's fields leaves the original untouched.
        VideoRes videoRes = new VideoRes();
        videoRes.setType(type);
        videoRes.setTitle(title);
        videoRes.setPath(path);
        videoRes.setFolder(folder);
        videoRes.setDuration(duration);
        videoRes.setUri(uri);
        videoRes.dateAdded = dateAdded;
        videoRes.size = size;
        videoRes.mimeType = mimeType;
        return videoRes;
    }
}
