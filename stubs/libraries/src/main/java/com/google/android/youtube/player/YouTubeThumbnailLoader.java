// Stand-in for the YouTube Android Player API's YouTubeThumbnailLoader: shows the video id on its thumbnail view.
package com.google.android.youtube.player;

public class YouTubeThumbnailLoader {

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    /**
     * This enum has no values here, unlike the library's ErrorReason, so no error can be reported
     * to onThumbnailError.
     */
    public enum ErrorReason { }

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private boolean released;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * The listener is called at once, inside this call, where the library reports only after it
     * fetches the thumbnail image.
     */
    public void setVideo(String videoId) {
        if (released) {
            throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
        }
        view.setText("\u25B6 " + videoId);
        if (listener != null) {
            listener.onThumbnailLoaded(view, videoId);
        }
    }

    public void release() {
        released = true;
    }
}
