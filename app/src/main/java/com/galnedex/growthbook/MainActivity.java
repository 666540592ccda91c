/*
 * Hosts the Flutter UI in an Android activity with no added behavior.
 */
package com.galnedex.growthbook;

import io.flutter.embedding.android.FlutterActivity;

/**
 * Empty body, so all lifecycle handling comes from FlutterActivity.
 */
public final class MainActivity extends FlutterActivity {
}
