package com.wellaria.base.repository;

/**
 * The driver's referrals (master and student drivers). Nothing in the program calls it yet (the referral data source is not in the tree), so it declares no call.
 */
public interface DriverReferralApi {
}
