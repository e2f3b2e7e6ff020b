/*
 * Retained fragment that owns a TabSettingsDataProvider, created in onCreate and handed out by
 * getDataProvider. In onDestroy, updateSettings runs before clean, and then the reference is
 * dropped, so getDataProvider returns null afterwards.
 */
package com.mellatro.view.fragment.settings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.mellatro.provider.AbstractDataProvider;
import com.mellatro.provider.TabSettingsDataProvider;

public class TabSettingsDataProviderFragment extends Fragment {
    private TabSettingsDataProvider provider;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRetainInstance keeps this instance, and its provider, across activity recreation.
        setRetainInstance(true);
        provider = new TabSettingsDataProvider();
    }

    @Override
    public void onDestroy() {
        provider.updateSettings();
        provider.clean();
        provider = null;
        super.onDestroy();
    }

    public AbstractDataProvider getDataProvider() {
        return provider;
    }
}
