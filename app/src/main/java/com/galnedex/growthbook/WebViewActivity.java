/*
 * Shows either the terms or the privacy page in a WebView, chosen by the "id" intent extra.
 * onCreate sets the title and loads the matching page only when CustomFunction reports a
 * connection; otherwise it shows a toast. It then installs two clients. A chrome client shows the
 * injected loading dialog while progress is below 100 and hides it at 100. MyBrowser hands tel:
 * and mailto: links to other apps and keeps all other links inside the WebView.
 */
package com.galnedex.growthbook;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.galnedex.growthbook.databinding.ActivityWebViewBinding;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt generates the Hilt_WebViewActivity base, which extends AppCompatActivity and injects
 * loadingDialog before onCreate's body runs.
 */
@AndroidEntryPoint(AppCompatActivity.class)
public class WebViewActivity extends Hilt_WebViewActivity {

    private ActivityWebViewBinding binding;

    final String TAG = "WebViewFrag";
    @Inject
    LoadingDialog loadingDialog;
    CustomFunction customFunction;

    Bundle bundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        customFunction = new CustomFunction();

        // With no extras, no "id" key, or an id other than "terms" or "policy", no title is set
        // and nothing is loaded, but the WebView is still configured.
        bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("id")) {

            switch (bundle.getString("id")) {

                case "terms":
                    binding.titleText.setText(getString(R.string.terms_condition_heading));
                    if(customFunction.checkConnection(this)) {
                        binding.webView.loadUrl("https://childtracker.example/core/terms");
                    }else{
                        Toast.makeText(this, "Sorry! No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                    Log.e(TAG,"https://childtracker.example/core/terms");
                   
                    break;
                case "policy":
                    binding.titleText.setText(getString(R.string.privacy_policy));
                    if(customFunction.checkConnection(this)) {
                        binding.webView.loadUrl("https://childtracker.example/core/privacy");
                    }else{
                        Toast.makeText(this, "Sorry! No Internet Connection", Toast.LENGTH_SHORT).show();
                    }
                    Log.e(TAG,"https://childtracker.example/core/privacy");
                    
                    break;
            }
        }
        binding.webView.setWebViewClient(new MyBrowser());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every progress update below 100 calls show, unless the activity is finishing;
                // the update at 100 hides the dialog.
                if (newProgress == 100) {
                    loadingDialog.hide();
                } else {
                    if (!isFinishing())
                        loadingDialog.show(WebViewActivity.this);
                }
            }
        });

        binding.webView.getSettings().setLoadsImagesAutomatically(true);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // LOAD_NO_CACHE makes every page load come from the network rather than the WebView cache.
        binding.webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Remote WebView debugging is turned on only when the app is built with FLAG_DEBUGGABLE
        // set.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        onViewClicked();
    }

    public void onViewClicked() {
        binding.backLayout.setOnClickListener(view -> {
            // After the default back handling, finish() also closes the activity.
            onBackPressed();
            finish();
        });
    }

    private class MyBrowser extends WebViewClient {

        /**
         * Returning true in every branch tells the WebView not to load the URL itself. tel: opens
         * the dialer with the number filled in, and mailto: goes to a mail app. If no app can
         * handle the link, the error is only logged. Every other URL is loaded again in this same
         * WebView.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "No activity to handle dial link", e);
                }
                return true;
            }

            if (url.startsWith("mailto:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Log.e(TAG, "No activity to handle mail link", e);
                }
                return true;
            }
            view.loadUrl(url);
            return true;
        }
    }
}
