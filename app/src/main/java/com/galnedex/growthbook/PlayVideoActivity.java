/*
 * Fills the screen with a YouTube player view created in code and starts the player with the key
 * from the string resources. Initialisation is asynchronous: the result arrives in the two
 * listener methods, which either load the video named by the "videoID" extra or show the error and
 * close.
 */
package com.galnedex.growthbook;

import android.os.Bundle;
import android.widget.Toast;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;

/** Plays the question's YouTube video, whose id comes in the "videoID" extra, full screen. */
public class PlayVideoActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YouTubePlayerView playerView = new YouTubePlayerView(this);
        setContentView(playerView);
        playerView.initialize(getString(R.string.youtube_key), this);
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
        // On a restore the player has brought back its own state, and loading again would restart
        // the video.
        if (!wasRestored) {
            player.loadVideo(getIntent().getStringExtra("videoID"));
        }
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
        // The failure result is shown as text and the activity closes instead of staying on an
        // empty player.
        Toast.makeText(this, result.toString(), Toast.LENGTH_SHORT).show();
        finish();
    }
}
