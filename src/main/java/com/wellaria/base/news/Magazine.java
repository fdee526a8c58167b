package com.wellaria.base.news;

import java.util.List;

/**
 * The news answer of the server: its pages, in the order MagazineDeserializer read them.
 */
public class Magazine {

    /**
     * Stays null until setPages is called; getPages returns the list itself, not a copy.
     */
    private List<Page> pages;

    public List<Page> getPages() {
        return pages;
    }

    public void setPages(List<Page> pages) {
        this.pages = pages;
    }
}
