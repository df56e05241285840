/*
 * Reads app settings from the Firebase Realtime Database: the latest build and force flag, ad unit
 * ids, donation details, links and two test flags. Most methods wrap a single-value listener in a
 * cancellable coroutine that resumes once, with either the parsed node or a fallback value.
 * getDonation instead awaits a one-shot get(). A local shared-preferences file, "TestDC", holds a
 * flag written by disableTestDc; once it is set, isTestDC returns false without querying the
 * database.
 */
package com.solvino.unlim.core.services.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.solvino.unlim.core.Core
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.resume

/**
 * Keeps no state, so each call fetches from FirebaseDatabase.getInstance() again and nothing is
 * cached between calls.
 */
internal class FirebaseServiceImpl: FirebaseService {

    /**
     * Returns (built, force) from Updates/version; a missing node or a cancelled read yields (0,
     * false).
     */
    override suspend fun checkUpdate(): Pair<Long, Boolean> {
        return suspendCancellableCoroutine { cnt ->
            val ref = FirebaseDatabase.getInstance().reference.child("Updates/version")
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if(snapshot.exists()) {
                        // The Realtime Database returns whole numbers as Long, which is why the
                        // value is cast to Long and not Int.
                        val versionCode = (snapshot.child("built").value as Long)
                        val forceUpdate= (snapshot.child("force").value as Boolean)
                        cnt.resume(Pair(versionCode, forceUpdate))
                    } else cnt.resume(Pair(0L,false))
                }

                override fun onCancelled(error: DatabaseError) {
                    cnt.resume(Pair(0L,false))
                }
            })
        }
    }

    /**
     * isTestDC checks only whether the "disabled" key is present, so the stored value true itself
     * is never read.
     */
    override suspend fun disableTestDc() {
        (Core.context.getSharedPreferences("TestDC", 0).edit())
            .putBoolean("disabled", true).apply()
    }

    /**
     * Returns null when Updates/ads is absent or the read is cancelled.
     */
    override suspend fun getAds(): Ads? {
        return suspendCancellableCoroutine { cnt ->
            val ref = FirebaseDatabase.getInstance().reference.child("Updates/ads")
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if(snapshot.exists()) {
                        val nativeId = (snapshot.child("nativeId").value as String)
                        val interId= (snapshot.child("interstitialId").value as String)
                        cnt.resume(Ads(native = nativeId, interstitial = interId))
                    } else cnt.resume(null)
                }

                override fun onCancelled(error: DatabaseError) {
                    cnt.resume(null)
                }
            })
        }
    }

    override suspend fun getDonation(): Donation? {
        val ref = FirebaseDatabase.getInstance().reference.child("Developer/donation")
        // await suspends until the one-shot read completes; a failed read throws from here,
        // outside the try below, and reaches the caller.
        val snapshot = ref.get().await()

        if (!snapshot.exists()) return null

        // If any field cast fails, for example a missing title or a non-Boolean enabled, the catch
        // returns null for the whole donation.
        return try {
            val title = snapshot.child("title").value as String
            val info = snapshot.child("info").value as String
            val enabled = snapshot.child("enabled").value as Boolean

            // Each child of options becomes one DonationOption, where value and url may be null
            // but name and index must be present. The list is sorted by ascending index, so
            // indices 2, 0, 1 end up in the order 0, 1, 2.
            val options = snapshot.child("options").children.map { opt ->
                DonationOption(
                    name = opt.child("name").value as String,
                    value = opt.child("value").value as String?,
                    url = opt.child("url").value as String?,
                    index = (opt.child("index").value as Long).toInt()
                )
            }.sortedBy { it.index }

            Donation(title, info, options, enabled)
        } catch (_: Exception) {
            null
        }
    }

    /**
     * Returns LinksModel() with all four fields empty when the node is missing or the read is
     * cancelled.
     */
    override suspend fun getLinks(): LinksModel {
        return suspendCancellableCoroutine { cnt ->
            val ref = FirebaseDatabase.getInstance().reference.child("Updates/links")
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if(snapshot.exists()) {
                        val policy = (snapshot.child("policy").value as String)
                        val developmentUpdates= (snapshot.child("developmentUpdates").value as String)
                        val support= (snapshot.child("support").value as String)
                        val desktop= (snapshot.child("desktop").value as String)
                        cnt.resume(LinksModel(policy = policy, developmentUpdates = developmentUpdates, support = support, desktop = desktop))
                    } else cnt.resume(LinksModel())
                }

                override fun onCancelled(error: DatabaseError) {
                    cnt.resume(LinksModel())
                }
            })
        }
    }

    /**
     * Defaults to blocked (true) when the node is absent or the read is cancelled, so only a
     * stored false unblocks the app.
     */
    override suspend fun isTestAppBlocked(): Boolean {
        return suspendCancellableCoroutine { cnt ->
            val ref = FirebaseDatabase.getInstance().reference.child("isTestBlocked")
            ref.addListenerForSingleValueEvent(object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    if(snapshot.exists()) cnt.resume((snapshot.value as Boolean))
                    else cnt.resume(true)
                }
                override fun onCancelled(error: DatabaseError) {
                    cnt.resume(true)
                }
            })
        }
    }

    /**
     * Returns true only when Updates/useTDC<buildNumber> exists, for example Updates/useTDC57 for
     * build 57; the node's value is ignored.
     */
    override suspend fun isTestDC(buildNumber: Int): Boolean {
        return suspendCancellableCoroutine { cnt ->
            val isTDCDisabled = Core.context.getSharedPreferences("TestDC", 0).contains("disabled")
            // The local disable flag returns false before any database request is made.
            if(isTDCDisabled) cnt.resume(false)
            else {
                val ref = FirebaseDatabase.getInstance().reference.child("Updates/useTDC${buildNumber}")
                ref.addListenerForSingleValueEvent(object : ValueEventListener {
                    override fun onDataChange(snapshot: DataSnapshot) {
                        cnt.resume(snapshot.exists())
                    }
                    override fun onCancelled(error: DatabaseError) {
                        cnt.resume(false)
                    }
                })
            }
        }
    }
}
