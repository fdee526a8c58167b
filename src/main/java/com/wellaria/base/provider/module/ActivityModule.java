package com.wellaria.base.provider.module;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Binds the activity an activity component is built for, under the types its screens ask for.
 */
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    public FragmentActivity provideFragmentActivity() {
        return activity;
    }

    public FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    public AppCompatActivity provideAppCompatActivity() {
        return activity;
    }

    public Activity provideActivity() {
        return activity;
    }
}
