package com.mellatro.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.mellatro.view.adapter.main.EnterpriseTabAdapter
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
object FragmentManagerModule {

    @Provides
    fun provideFragmentManager(fragment: Fragment): FragmentManager {
        // This is the injected fragment's own child manager, not the manager that hosts the
        // fragment.
        return fragment.childFragmentManager
    }

    /**
     * This binding is unscoped, so each injection builds a new adapter.
     */
    @Provides
    fun provideEnterpriseTabAdapter(
        fm: FragmentManager,
        @ApplicationContext context: Context
    ): EnterpriseTabAdapter {
        return EnterpriseTabAdapter(fm, context)
    }
}
