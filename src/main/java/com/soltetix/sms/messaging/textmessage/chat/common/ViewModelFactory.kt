/*
 * Creates view models for ViewModelProvider by looking up the requested class in a provider map
 * and calling that provider.
 */
package com.soltetix.sms.messaging.textmessage.chat.common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val viewModels: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    /**
     * The lookup is by exact class, and an unregistered class throws.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        viewModels[modelClass]?.get() as T? ?: throw IllegalArgumentException("Unknown view model $modelClass")
}
