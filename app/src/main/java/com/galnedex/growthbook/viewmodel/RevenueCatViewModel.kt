/*
 * Exposes RevenueCat billing data to the UI as LiveData. Each public method launches a coroutine
 * in viewModelScope that collects a flow of Resource values from RevenueCatApi and republishes
 * each item into one private MutableLiveData, which observers read through a matching read-only
 * property. Loading and Error results are rebuilt as new Resource instances, while a Success is
 * forwarded only when its data is non-null. The six streams do not share state, and nothing
 * requires calling the methods in a set order; collection stops when the ViewModel is cleared.
 */
package com.galnedex.growthbook.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.SkuDetails
import com.galnedex.growthbook.network.retrofit.revenueCat.RevenueCatApi
import com.galnedex.growthbook.utils.Resource
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt supplies RevenueCatApi through the injected constructor.
 */
@HiltViewModel
class RevenueCatViewModel @Inject constructor(
    private val revenueCatApi: RevenueCatApi
) : ViewModel() {

    /**
     * The mutable holder stays private so only this class sets values, and observers get the
     * LiveData below. It holds no value until fetchWeeklyOffering emits for the first time.
     */
    private val _weeklySku = MutableLiveData<Resource<SkuDetails?>>()
    val weeklySku: LiveData<Resource<SkuDetails?>> = _weeklySku

    private val _monthlySku = MutableLiveData<Resource<SkuDetails?>>()
    val monthlySku: LiveData<Resource<SkuDetails?>> = _monthlySku

    private val _yearlySku = MutableLiveData<Resource<SkuDetails?>>()
    val yearlySku: LiveData<Resource<SkuDetails?>> = _yearlySku

    /**
     * Both the list and its entries are nullable, so observers must handle null packages.
     */
    private val _currentOffering = MutableLiveData<Resource<List<Package?>?>>()
    val currentOffering: LiveData<Resource<List<Package?>?>> = _currentOffering

    private val _activePurchasedInfo = MutableLiveData<Resource<PurchaserInfo?>>()
    val activePurchasedInfo: LiveData<Resource<PurchaserInfo?>> = _activePurchasedInfo

    /**
     * This is kept apart from the active-status stream so a restore result never replaces a status
     * check result, and the reverse.
     */
    private val _restorePurchasedInfo = MutableLiveData<Resource<PurchaserInfo?>>()
    val restorePurchasedInfo: LiveData<Resource<PurchaserInfo?>> = _restorePurchasedInfo

    /**
     * Returns the launched Job. Calling this twice starts two collectors that both write to the
     * same LiveData.
     */
    fun fetchCurrentOffering() = viewModelScope.launch {
        // The value setter must run on the main thread. viewModelScope runs on the main
        // dispatcher, and collect runs in the collector's context. An Error with a null message is
        // published as "unknown error occurred".
        revenueCatApi.fetchCurrentOffering().collect { result ->
            when (result) {
                is Resource.Loading -> _currentOffering.value = Resource.Loading()
                is Resource.Error -> _currentOffering.value =
                    Resource.Error(result.message ?: "unknown error occurred")
                is Resource.Success -> result.data?.let {
                    // A Success whose data is null is dropped, so observers keep the last value,
                    // for example a Loading.
                    _currentOffering.value = Resource.Success(it)
                }
            }
        }
    }

    /**
     * Follows the same pattern as fetchCurrentOffering, but writes to weeklySku.
     */
    fun fetchWeeklyOffering() = viewModelScope.launch {
        revenueCatApi.fetchWeeklyOffering().collect { result ->
            when (result) {
                is Resource.Loading -> _weeklySku.value = Resource.Loading()
                is Resource.Error -> _weeklySku.value =
                    Resource.Error(result.message ?: "unknown error occurred")
                is Resource.Success -> result.data?.let {
                    _weeklySku.value = Resource.Success(it)
                }
            }
        }
    }

    /**
     * Follows the same pattern, but writes to monthlySku.
     */
    fun fetchMonthlyOffering() = viewModelScope.launch {
        revenueCatApi.fetchMonthlyOffering().collect { result ->
            when (result) {
                is Resource.Loading -> _monthlySku.value = Resource.Loading()
                is Resource.Error -> _monthlySku.value =
                    Resource.Error(result.message ?: "unknown error occurred")
                is Resource.Success -> result.data?.let {
                    _monthlySku.value = Resource.Success(it)
                }
            }
        }
    }

    /**
     * Follows the same pattern, but writes to yearlySku.
     */
    fun fetchYearlyOffering() = viewModelScope.launch {
        revenueCatApi.fetchYearlyOffering().collect { result ->
            when (result) {
                is Resource.Loading -> _yearlySku.value = Resource.Loading()
                is Resource.Error -> _yearlySku.value =
                    Resource.Error(result.message ?: "unknown error occurred")
                is Resource.Success -> result.data?.let {
                    _yearlySku.value = Resource.Success(it)
                }
            }
        }
    }

    /**
     * Publishes the PurchaserInfo returned by checkPurchaseStatus into activePurchasedInfo.
     */
    fun checkSubscriptionStatus() = viewModelScope.launch {
        revenueCatApi.checkPurchaseStatus().collect { result ->
            when (result) {
                is Resource.Loading -> _activePurchasedInfo.value = Resource.Loading()
                is Resource.Error -> _activePurchasedInfo.value =
                    Resource.Error(result.message ?: "unknown error occurred")
                is Resource.Success -> result.data?.let {
                    _activePurchasedInfo.value = Resource.Success(it)
                }
            }
        }
    }

    /**
     * Publishes the PurchaserInfo returned by the restore flow into restorePurchasedInfo.
     */
    fun restorePurchase() = viewModelScope.launch {
        revenueCatApi.restorePurchase().collect { result ->
            when (result) {
                is Resource.Loading -> _restorePurchasedInfo.value = Resource.Loading()
                is Resource.Error -> _restorePurchasedInfo.value =
                    Resource.Error(result.message ?: "unknown error occurred")
                is Resource.Success -> result.data?.let {
                    _restorePurchasedInfo.value = Resource.Success(it)
                }
            }
        }
    }

}
