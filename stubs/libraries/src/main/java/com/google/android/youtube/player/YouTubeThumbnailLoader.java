// Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader: shows the video id on its thumbnail view.
package com.google.android.youtube.player;

public class YouTubeThumbnailLoader {
    private final YouTubeThumbnailView view;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(String videoId) {
        view.setText("\u25B6 " + videoId);
    }
}
