/*
 * Empty state for the feed screen that adds nothing to BaseState.
 */
package ru.obletro.f_feed

import ru.obletro.core_arch.viewmodel.states.BaseState

class FeedMainState : BaseState()
