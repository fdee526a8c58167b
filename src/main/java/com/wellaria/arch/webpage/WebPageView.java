package com.wellaria.arch.webpage;

/**
 * The web page fragment under the name the shared component injects; it shows its page as
 * WebPageFragment does.
 */
public class WebPageView extends WebPageFragment {
}
