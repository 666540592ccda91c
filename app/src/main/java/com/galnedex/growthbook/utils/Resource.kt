/*
 * Wraps a result as loading, success or error; only Error sets message, while Loading and Error
 * may also carry data.
 */
package com.galnedex.growthbook.utils

sealed class Resource<T>(val data: T? = null, val message: String? = null) {

 class Loading<T>(data : T? = null) : Resource<T>(data, null)

 class Success<T>(data: T) : Resource<T>(data , null)

 class Error<T>(message: String , data : T? =  null) : Resource<T>(data , message)

}
