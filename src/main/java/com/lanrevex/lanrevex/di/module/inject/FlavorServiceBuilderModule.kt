/*
 * Declares no bindings, so including it adds nothing to the graph.
 */
package com.lanrevex.lanrevex.di.module.inject

import dagger.Module

@Module
abstract class FlavorServiceBuilderModule
