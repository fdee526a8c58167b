package com.wellaria.core.defination;

/**
 * A row of a sectioned list; the section tells which kind of row it is (its view type).
 */
public interface Section {

    int getSection();
}
