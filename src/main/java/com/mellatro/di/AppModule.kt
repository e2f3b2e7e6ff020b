/*
 * Empty Dagger module that contributes no bindings to the graph.
 */
package com.mellatro.di

import dagger.Module

@Module
class AppModule
