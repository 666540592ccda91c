/*
 * Shows a fixed web form inside a WebView with JavaScript enabled. The form loads only when the
 * connection check passes; otherwise a toast appears. Load progress drives the injected loading
 * dialog, and followed links stay inside the WebView. Both the on-screen back row and the hardware
 * back key pop the activity back stack.
 */
package com.galnedex.growthbook;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.databinding.FragmentGoogleFormBinding;
import com.galnedex.growthbook.utils.CustomFunction;
import com.galnedex.growthbook.utils.LoadingDialog;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint(Fragment.class)
public class GoogleFormFragment extends Hilt_GoogleFormFragment {

    private FragmentGoogleFormBinding binding;
    private CustomFunction customFunction;

    @Inject
    LoadingDialog loadingDialog;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentGoogleFormBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        customFunction = new CustomFunction();

        setupWebView();
        setupUi();

        // Focus on the root view lets the key listener below receive the back key.
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        view.setOnKeyListener((v1, keyCode, event) -> {
            // Pops on key release only, so each back press is handled once; other keys are passed
            // on.
            if( keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP ){
                requireActivity().getSupportFragmentManager().popBackStack();
                return true;
            }
            else{
                return false;
            }
        });

        return view;
    }

    private void setupWebView(){
        binding.fragGoogleWebView.setWebViewClient(new MyBrowser());
        binding.fragGoogleWebView.setWebChromeClient(new WebChromeClient() {
            // Called repeatedly while a page loads: below 100 the dialog is shown, at 100 it is
            // hidden, so it reappears for each link followed.
            public void onProgressChanged(WebView view, int progress) {

                if (progress == 100) {
                    loadingDialog.hide();
                }
                else {
                    // The dialog is not shown while the activity is finishing.
                    if (!requireActivity().isFinishing()) {
                        loadingDialog.show(requireActivity());
                    }
                }
            }
        });
        binding.fragGoogleWebView.getSettings().setLoadsImagesAutomatically(true);
        binding.fragGoogleWebView.getSettings().setJavaScriptEnabled(true);
        binding.fragGoogleWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        // Every load goes to the network rather than the cache, so the form is fetched fresh each
        // time.
        binding.fragGoogleWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Remote debugging of web contents is enabled only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((requireContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // The form URL is loaded only after checkConnection passes; otherwise the WebView stays
        // empty and a toast explains why.
        if (customFunction.checkConnection(requireActivity())) {
            String url = "https://docs.google.com/forms/d/e/1FAIpQLSdP-9FIqoAgAjYT0AnRnOgfPNRy0PnsT9X34Kh3VjpuPSBz_A/viewform?usp=sf_link";
            binding.fragGoogleWebView.loadUrl(url);
        } else {
            Toast.makeText(requireActivity(), "Sorry! No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Loads each requested URL in the same WebView and returns true, so links do not leave the app
     * for an external browser.
     */
    private static class MyBrowser extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }
    
    private void setupUi(){
        binding.fragGoogleBackLayout.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().popBackStack();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the destroyed view hierarchy is not held after the view's lifetime.
        binding = null;
    }
}
