/*
 * Shows a WebView with JavaScript enabled that loads the recipes page of the configured site,
 * passing the stored session as the session query parameter. The binding lives only between
 * onCreateView and onDestroyView.
 */
package com.galnedex.growthbook;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.galnedex.growthbook.databinding.FragmentRecipesBinding;
import com.galnedex.growthbook.utils.Constants;
import com.galnedex.growthbook.utils.Session;

/** The recipes tab of the food tracker: the recipe book web page for the session. */
public class RecipesFragment extends Fragment {
    private FragmentRecipesBinding binding;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecipesBinding.inflate(inflater, container, false);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The session is read once, when the view is created; a later change shows only after the
        // view is created again.
        binding.webView.loadUrl(Constants.urlPage + "/recipes?session=" + new Session(requireContext()).getSession());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is dropped to stop holding the
        // destroyed views.
        binding = null;
    }
}
