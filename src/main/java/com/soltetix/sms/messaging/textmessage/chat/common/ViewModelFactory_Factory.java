/*
 * Dagger factory that builds a ViewModelFactory from a map keyed by ViewModel class, where each
 * entry holds a Provider for that ViewModel.
 */
package com.soltetix.sms.messaging.textmessage.chat.common;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactory_Factory implements Factory<ViewModelFactory> {
    public final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

    public ViewModelFactory_Factory(Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
        this.viewModelsProvider = viewModelsProvider;
    }

    @Override
    public final ViewModelFactory get() {
        // The map is fetched anew on each get(), and a new ViewModelFactory wraps it.
        return new ViewModelFactory(this.viewModelsProvider.get());
    }
}
