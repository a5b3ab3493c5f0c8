/*
 * Empty ViewModel whose no-argument constructor can be supplied by dependency injection.
 */
package ru.obletro.core_arch.viewmodel

import androidx.lifecycle.ViewModel

import javax.inject.Inject

class StubVM @Inject constructor() : ViewModel()
