/*
 * Holds one AppCompatActivity and returns that same object as Activity, AppCompatActivity or
 * FragmentActivity. It also supplies that activity's support fragment manager.
 */
package com.wellaria.base.provider.module;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Supplies the one activity an activity component belongs to, under each of the types its
 * injected classes ask for, and that activity's fragment manager.
 */
public class ActivityModule {

    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    public Activity provideActivity() {
        return activity;
    }

    public AppCompatActivity provideAppCompatActivity() {
        return activity;
    }

    public FragmentActivity provideFragmentActivity() {
        return activity;
    }

    /**
     * The manager is looked up on each call, not stored when the module is built.
     */
    public FragmentManager provideFragmentManager() {
        return activity.getSupportFragmentManager();
    }
}
