package app.di;

/**
 * Component for the account screens (wallet, profile, ratings, settings, referral, password); declares no members of its own.
 */
public interface AccountComponent {}
