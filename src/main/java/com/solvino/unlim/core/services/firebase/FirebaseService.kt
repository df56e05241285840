/*
 * Declares suspending queries for update status, ads, links and donation data, plus a test DC
 * check by build number, disabling the test DC, and a test-app block check.
 */
package com.solvino.unlim.core.services.firebase

interface FirebaseService {
    suspend fun checkUpdate(): Pair<Long, Boolean>
    suspend fun getAds(): Ads?
    suspend fun getLinks() : LinksModel
    suspend fun getDonation(): Donation?

    suspend fun isTestDC(buildNumber: Int): Boolean
    suspend fun disableTestDc()
    suspend fun isTestAppBlocked(): Boolean
}
