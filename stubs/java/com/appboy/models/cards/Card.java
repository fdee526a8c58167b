/*
 * Stand-in for the Braze (Appboy) Android SDK's content card: not the real SDK, which the registry
 * does not serve under these names. One plain card with the title and description a card shows.
 */
package com.appboy.models.cards;

/** A content card: its title and description. */
public class Card {
    private final String title;
    private final String description;

    public Card(String title, String description) {
        this.title = title;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
