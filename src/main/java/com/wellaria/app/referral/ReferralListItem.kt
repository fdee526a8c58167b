package com.wellaria.app.referral

/**
 * A row of the apprentice list; each kind of row (an apprentice, ...) extends it.
 */
abstract class ReferralListItem
