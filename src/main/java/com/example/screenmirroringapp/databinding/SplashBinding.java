/*
 * Inflates the splash layout and keeps its app bar, toolbar, privacy and terms texts, version
 * text, and two plain views for loading and content as public final fields. inflate creates the
 * tree unattached and fills every field with a single findViewById call.
 */
package com.example.screenmirroringapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.example.screenmirroringapp.R;
import com.google.android.material.appbar.AppBarLayout;

public final class SplashBinding implements ViewBinding {
    private final View rootView;
    public final AppBarLayout appBarHome;
    public final View toolbarHome;
    public final TextView rivPrivacy;
    public final TextView rivTerms;
    public final TextView tvVersion;
    /**
     * Typed as plain View, so any view type fits here. Without a cast, callers can use only the
     * View API, such as visibility.
     */
    public final View loadingView;
    public final View contentView;

    public SplashBinding(View rootView, AppBarLayout appBarHome, View toolbarHome, TextView rivPrivacy,
            TextView rivTerms, TextView tvVersion, View loadingView, View contentView) {
        this.rootView = rootView;
        this.appBarHome = appBarHome;
        this.toolbarHome = toolbarHome;
        this.rivPrivacy = rivPrivacy;
        this.rivTerms = rivTerms;
        this.tvVersion = tvVersion;
        this.loadingView = loadingView;
        this.contentView = contentView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static SplashBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // No id is checked here; an id missing from the layout leaves that field null.
        return new SplashBinding(root, root.findViewById(R.id.appBarHome), root.findViewById(R.id.toolbarHome),
                root.findViewById(R.id.rivPrivacy), root.findViewById(R.id.rivTerms), root.findViewById(R.id.tvVersion),
                root.findViewById(R.id.loadingView), root.findViewById(R.id.contentView));
    }
}
