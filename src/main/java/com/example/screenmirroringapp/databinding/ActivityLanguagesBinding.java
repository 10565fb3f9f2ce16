/*
 * Holds the language screen's views as public final fields. There is no separate root field,
 * because mainLanguages serves as the root. inflate reaches the Kotlin object
 * LanguagesBindingInflater and casts what it returns to this type.
 */
package com.example.screenmirroringapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.languageselect.LanguagesBindingInflater;
import com.google.android.material.appbar.AppBarLayout;

/** Built by LanguagesBindingInflater; the ad's loader and frame are the screen's loading and content views. */
public final class ActivityLanguagesBinding implements ViewBinding {
    public final ConstraintLayout mainLanguages;
    public final AppBarLayout appBarLanguage;
    public final FrameLayout contentView;
    public final ProgressBar loadingView;
    public final ConstraintLayout nativead;
    public final RecyclerView rvLanguages;
    public final ImageView btnLanguageSave;

    public ActivityLanguagesBinding(ConstraintLayout mainLanguages, AppBarLayout appBarLanguage,
            FrameLayout contentView, ProgressBar loadingView, ConstraintLayout nativead,
            RecyclerView rvLanguages, ImageView btnLanguageSave) {
        this.mainLanguages = mainLanguages;
        this.appBarLanguage = appBarLanguage;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.nativead = nativead;
        this.rvLanguages = rvLanguages;
        this.btnLanguageSave = btnLanguageSave;
    }

    @Override
    public View getRoot() {
        // getRoot returns the same object as the public mainLanguages field.
        return mainLanguages;
    }

    public static ActivityLanguagesBinding inflate(LayoutInflater inflater) {
        // INSTANCE.invoke is how Java calls a Kotlin object's invoke operator. The cast throws
        // ClassCastException if the returned object is not an ActivityLanguagesBinding.
        return (ActivityLanguagesBinding) LanguagesBindingInflater.INSTANCE.invoke(inflater);
    }
}
