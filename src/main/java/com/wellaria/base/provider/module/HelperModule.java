/*
 * Builds the helper objects the app shares, most of them around an Android Context, and hands back
 * the shortcut provider the module was constructed with; each factory class in this package calls
 * one of these methods and null-checks what it returns.
 */
package com.wellaria.base.provider.module;

import android.content.Context;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.wellaria.base.calendar.DefaultCalendar;
import com.wellaria.base.calendar.ICalendar;
import com.wellaria.base.shortcut.AbstractShortcutProvider;
import com.wellaria.base.signup.SelectPhotoHelper;
import com.wellaria.core.helper.DefinitionHelper;
import com.wellaria.core.helper.SystemHelper;
import com.wellaria.core.helper.ToastHelper;

import java.util.Locale;

public class HelperModule {

    /**
     * Supplied by whoever constructs the module and never replaced; the module does not create a
     * shortcut provider itself.
     */
    private final AbstractShortcutProvider shortcutProvider;

    public HelperModule(AbstractShortcutProvider shortcutProvider) {
        this.shortcutProvider = shortcutProvider;
    }

    /**
     * Each Context-based method, like the photo and calendar ones, builds a new object per call;
     * nothing is cached here.
     */
    public SystemHelper provideSystemHelper(Context context) {
        return new SystemHelper(context);
    }

    public ToastHelper provideToastHelper(Context context) {
        return new ToastHelper(context);
    }

    public DefinitionHelper provideDefinitionHelper(Context context) {
        return new DefinitionHelper(context);
    }

    public SelectPhotoHelper provideSelectPhotoHelper() {
        return new SelectPhotoHelper();
    }

    /**
     * getInstance returns the library's shared instance, so repeated calls yield the same object.
     */
    public PhoneNumberUtil providePhoneNumberUtil() {
        return PhoneNumberUtil.getInstance();
    }

    public ICalendar provideCalendarProvider(Locale locale) {
        return new DefaultCalendar(locale);
    }

    public AbstractShortcutProvider provideShortcutProvider() {
        return shortcutProvider;
    }
}
