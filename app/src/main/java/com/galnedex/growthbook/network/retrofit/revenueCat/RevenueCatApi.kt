/*
 * Wraps RevenueCat's listener-based calls as cold flows. Each collection sends Loading, starts the
 * request, then sends one Success or Error and closes. The four offering queries share
 * currentOffering and differ only in the function that picks from the current offering. The two
 * purchaser calls share purchaserInfo and differ only in which Purchases method they start.
 */
package com.galnedex.growthbook.network.retrofit.revenueCat

import com.android.billingclient.api.SkuDetails
import com.galnedex.growthbook.utils.Resource
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveOfferingsListener
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener

import javax.inject.Inject

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * RevenueCat's answers as flows: Loading first, then one Success or Error. The plans come from the
 * current offering.
 */
class RevenueCatApi @Inject constructor() {

    /**
     * A missing current offering gives Success with null rather than Error, because the safe calls
     * pass null through to the result.
     */
    fun fetchCurrentOffering(): Flow<Resource<List<Package?>?>> = currentOffering { it?.availablePackages }

    fun fetchWeeklyOffering(): Flow<Resource<SkuDetails?>> = currentOffering { it?.weekly?.product }

    fun fetchMonthlyOffering(): Flow<Resource<SkuDetails?>> = currentOffering { it?.monthly?.product }

    fun fetchYearlyOffering(): Flow<Resource<SkuDetails?>> = currentOffering { it?.annual?.product }

    fun checkPurchaseStatus(): Flow<Resource<PurchaserInfo?>> =
        purchaserInfo { Purchases.getSharedInstance().getPurchaserInfo(it) }

    fun restorePurchase(): Flow<Resource<PurchaserInfo?>> =
        purchaserInfo { Purchases.getSharedInstance().restorePurchases(it) }

    private fun <T> currentOffering(pick: (Offering?) -> T): Flow<Resource<T>> = callbackFlow {
        trySend(Resource.Loading())
        Purchases.getSharedInstance().getOfferings(object : ReceiveOfferingsListener {
            override fun onReceived(offerings: Offerings) {
                // close ends the flow after this single answer; without it, the collector would
                // wait in awaitClose indefinitely.
                trySend(Resource.Success(pick(offerings.current)))
                close()
            }

            override fun onError(error: PurchasesError) {
                trySend(Resource.Error(error.message))
                close()
            }
        })
        // awaitClose keeps the callbackFlow open until a listener calls close or the collector
        // cancels. A callbackFlow whose block returns without it fails.
        awaitClose()
    }

    private fun purchaserInfo(request: (ReceivePurchaserInfoListener) -> Unit): Flow<Resource<PurchaserInfo?>> =
        callbackFlow {
            trySend(Resource.Loading())
            request(object : ReceivePurchaserInfoListener {
                override fun onReceived(purchaserInfo: PurchaserInfo) {
                    trySend(Resource.Success(purchaserInfo))
                    close()
                }

                override fun onError(error: PurchasesError) {
                    trySend(Resource.Error(error.message))
                    close()
                }
            })
            awaitClose()
        }
}
