// Stand-in for the YouTube Android Player API's YouTubeInitializationResult; the stand-in views always initialize.
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}
