/*
 * Inflates the help layout and keeps its views as public final fields: the app bar and toolbar,
 * back icon, title, a ViewPager2 with its TabLayout, and three buttons. inflate creates the view
 * tree without a parent and finds each view by id once. The constructor only stores what it is
 * given.
 */
package com.example.screenmirroringapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.example.screenmirroringapp.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHelpBinding implements ViewBinding {
    private final View rootView;
    public final AppBarLayout appBarHelp;
    /**
     * Typed as a plain View, so callers must cast before using any toolbar-specific method.
     */
    public final View toolbarHelp;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ViewPager2 viewPagerHelp;
    public final TabLayout tabLayout;
    public final Button btnGetStarted;
    public final Button btnSkip;
    public final Button btnAllDone;

    public ActivityHelpBinding(View rootView, AppBarLayout appBarHelp, View toolbarHelp, ImageView ivBack,
            TextView tvTitle, ViewPager2 viewPagerHelp, TabLayout tabLayout, Button btnGetStarted,
            Button btnSkip, Button btnAllDone) {
        this.rootView = rootView;
        this.appBarHelp = appBarHelp;
        this.toolbarHelp = toolbarHelp;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.viewPagerHelp = viewPagerHelp;
        this.tabLayout = tabLayout;
        this.btnGetStarted = btnGetStarted;
        this.btnSkip = btnSkip;
        this.btnAllDone = btnAllDone;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree is attached nowhere and the root's
        // layout_ attributes get no parent params, so the caller must attach the returned root
        // itself.
        View root = inflater.inflate(R.layout.activity_help, null, false);
        // Each id is looked up once, here; findViewById returns null for an id the layout lacks,
        // and that null is stored in the field as it is.
        return new ActivityHelpBinding(root, root.findViewById(R.id.appBarHelp), root.findViewById(R.id.toolbarHelp),
                root.findViewById(R.id.ivBack), root.findViewById(R.id.tvTitle), root.findViewById(R.id.viewPagerHelp),
                root.findViewById(R.id.tabLayout), root.findViewById(R.id.btnGetStarted), root.findViewById(R.id.btnSkip),
                root.findViewById(R.id.btnAllDone));
    }
}
