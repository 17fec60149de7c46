package com.norvenia.photoslideshowwithmusic.videogallery.model;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoResTest {
    @Test
    public void parcelRoundTripKeepsEveryField() {
        VideoRes video = new VideoRes();
        video.setType(2);
        video.setTitle("Trip");
        video.setPath("/storage/Movies/trip.mp4");
        video.setFolder("Movies");
        video.setDuration(61_000L);
        video.setUri(Uri.parse("content://media/external/video/media/7"));
        video.dateAdded = 1_700_000_000L;
        video.size = 5_242_880L;
        video.volume = 0.5f;
        video.mimeType = "video/mp4";
        video.scale = 1.25f;

        Parcel parcel = Parcel.obtain();
        video.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        VideoRes copy = VideoRes.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, copy.type);
        assertEquals("Trip", copy.title);
        assertEquals("/storage/Movies/trip.mp4", copy.path);
        assertEquals("Movies", copy.folder);
        assertEquals(61_000L, copy.duration);
        assertEquals(video.getUri(), copy.getUri());
        assertEquals(1_700_000_000L, copy.dateAdded);
        assertEquals(5_242_880L, copy.size);
        assertEquals(0.5f, copy.volume, 0f);
        assertEquals("video/mp4", copy.mimeType);
        assertEquals(1.25f, copy.scale, 0f);
    }
}
